package com.smart.whatsappcleaner;

/**
 * One bought item: its SKU and the developer payload sent with the purchase request.
 */
public class Purchase {
    final String sku;
    /**
     * verifyPurchase compares this with the payload the activity sent.
     */
    final String developerPayload;

    Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        // Only the SKU is in the text; the payload is left out.
        return "Purchase(" + sku + ")";
    }
}
