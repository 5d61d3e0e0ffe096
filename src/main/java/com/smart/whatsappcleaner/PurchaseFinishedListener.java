/*
 * Handles the result of a purchase, and does nothing when the activity has no billingHelper. A
 * failed result is only logged, and a purchase that fails verifyPurchase shows an error toast. A
 * verified purchase whose SKU equals the activity's itemSku is saved as purchased in preferences,
 * then PurchaseUiRunnable updates the screen.
 */
package com.smart.whatsappcleaner;

import android.util.Log;

import com.smart.whatsappcleaner.OnPurchaseFinishedListener;
import com.smart.whatsappcleaner.Purchase;
import com.smart.whatsappcleaner.PurchaseResult;

class PurchaseFinishedListener implements OnPurchaseFinishedListener {
    final CleanerActivity activity;

    PurchaseFinishedListener(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
    }

    @Override
    public void onPurchaseFinished(PurchaseResult result, Purchase purchase) {
        Log.d("IAB", "Purchase finished: " + result + ", purchase: " + purchase);
        Log.e("in purchase", "purchase");
        if (this.activity.billingHelper != null) {
            if (result.isFailure())
            {
                Log.e("in purchase", "purchase falied");

            } else if (!this.activity.verifyPurchase(purchase)) {
                ToastHelper.show(this.activity, "Error purchasing. Authenticity verification failed.");
                Log.e("in purchase", "purchase verify failed");

            } else {
                Log.d("IAB", "Purchase successful.");
                Log.e("in purchase", "purchase mtesting");

                // A verified purchase with any other SKU is only logged, not stored.
                if (purchase.getSku().equals(this.activity.itemSku)) {
                    Log.e("in purchase", "purchase has item1");

                    this.activity.appPreferences.setPurchased(true);
                    // runOnUiThread runs the view changes on the UI thread, immediately if this
                    // callback is already on it, otherwise by posting them.
                    this.activity.runOnUiThread(new PurchaseUiRunnable(this));
                } else {
                    Log.e("in purchase", "purchase loading list1 filled");
                }
            }

        }
        return;
    }
}
