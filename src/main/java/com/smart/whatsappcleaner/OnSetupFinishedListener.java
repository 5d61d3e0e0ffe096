package com.smart.whatsappcleaner;

/**
 * Told once whether in-app billing could be set up.
 */
interface OnSetupFinishedListener {
    /**
     * Only response 0 counts as success.
     */
    void onSetupFinished(PurchaseResult result);
}
