/*
 * Ad listener that, after the interstitial closes, requests a new interstitial from the activity
 * and then calls its file-deletion routine.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class sharedsplliteActivity$4 extends AdListener {
    final sharedsplliteActivity activity;

    sharedsplliteActivity$4(sharedsplliteActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.requestNewInterstitial();
        this.activity.NYWhatsAppFilesDeletes();
    }
}
