package com.smart.whatsappcleaner;

/**
 * Told the result of an inventory query: the items the user owns.
 */
interface ScanResultListener {
    /**
     * Owned items are looked up in scanResult by SKU.
     */
    void onScanResult(PurchaseResult result, ScanResult scanResult);
}
