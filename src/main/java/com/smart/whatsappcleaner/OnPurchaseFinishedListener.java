package com.smart.whatsappcleaner;

/**
 * Told how a purchase flow ended, with the purchase when there is one.
 */
interface OnPurchaseFinishedListener {
    /**
     * Check result.isSuccess() before using the purchase.
     */
    void onPurchaseFinished(PurchaseResult result, Purchase purchase);
}
