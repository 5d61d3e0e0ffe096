/*
 * On close of the interstitial ad, DatabasesActivity first requests a fresh interstitial and then
 * runs its file-deletion flow.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class DatabasesInterstitialListener extends AdListener {
final DatabasesActivity activity;

    DatabasesInterstitialListener(DatabasesActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onAdClosed() {
        activity.requestNewInterstitial();
        activity.NYWhatsAppFilesDeletes();
    }
}
