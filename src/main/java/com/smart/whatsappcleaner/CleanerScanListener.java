/*
 * Turns a billing scan result into flags on the activity. When the scan succeeded and billing is
 * ready, a non-empty item list that holds the activity's product marks it purchased, both in the
 * purchase store and in the activity's purchased field. Any non-empty list also sets hasItems.
 */
package com.smart.whatsappcleaner;

import com.smart.whatsappcleaner.PurchaseResult;
import com.smart.whatsappcleaner.ScanResult;
import com.smart.whatsappcleaner.ScanResultListener;

import java.util.List;

class CleanerScanListener implements ScanResultListener {
    final CleanerActivity activity;

    CleanerScanListener(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(PurchaseResult result, ScanResult scanResult) {
        if (!result.isFailure()) {
            if (activity.billingReady) {
                List items = scanResult.getItems();
                if (items != null && items.size() > 0 && scanResult.hasItem(activity.productId)) {
                    items.add(scanResult.getItem(activity.productId));
                    // Writes to the store only when it doesn't already record the purchase; the
                    // activity flag is set either way.
                    if (!activity.purchaseStore.isPurchased()) {
                        activity.purchaseStore.setPurchased(true);
                    }

                    activity.purchased = true;
                }

                if (items.size() > 0) {
                    activity.hasItems = true;
                }

            }
        }
    }
}
