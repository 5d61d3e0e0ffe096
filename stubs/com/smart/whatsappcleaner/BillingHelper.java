// Stand-in for the in-app billing service: it is never available, so nothing is ever bought.
package com.smart.whatsappcleaner;

import android.app.Activity;

class BillingHelper {
    static final int BILLING_UNAVAILABLE = 3;

    BillingHelper(Activity activity) {
    }

    void startSetup(OnSetupFinishedListener listener) {
        listener.onSetupFinished(new PurchaseResult(BILLING_UNAVAILABLE, "Billing service unavailable"));
    }

    /** Answers an empty inventory: the user owns nothing. */
    void queryInventory(ScanResultListener listener) {
        listener.onScanResult(new PurchaseResult(0, "Inventory refresh done"), new ScanResult());
    }

    void launchPurchaseFlow(Activity activity, String sku, OnPurchaseFinishedListener listener, String payload) {
        listener.onPurchaseFinished(new PurchaseResult(BILLING_UNAVAILABLE, "Billing service unavailable"), null);
    }
}
