/*
 * Receives the billing setup result and records on the activity whether billing can be used. Only
 * after a successful setup does it start an inventory query, whose answer goes to the activity's
 * inventoryListener.
 */
package com.smart.whatsappcleaner;

import android.util.Log;

import com.smart.whatsappcleaner.OnSetupFinishedListener;
import com.smart.whatsappcleaner.PurchaseResult;

class BillingSetupListener implements OnSetupFinishedListener {
    final CleanerActivity activity;


    BillingSetupListener(CleanerActivity cleanerActivity) {
    this.activity = cleanerActivity;
    }
        @Override
        public void onSetupFinished(PurchaseResult result) {
        // On failure the flag is set to false and the method returns before any inventory query
        // starts.
        if (!result.isSuccess()) {
            Log.e("setup billing", "Setup Billing is failed");
            this.activity.billingAvailable = false;
            return;
        }
    this.activity.billingAvailable = true;
            this.activity.billingHelper.queryInventory(activity.inventoryListener);
        }

    }
