/*
 * When the interstitial ad closes, BackupsActivity requests the next interstitial first and then
 * runs its file-deletion flow.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class BackupsInterstitialListener extends AdListener {
final BackupsActivity activity;

    BackupsInterstitialListener(BackupsActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onAdClosed() {
        activity.requestNewInterstitial();
        activity.NYWhatsAppFilesDeletes();
    }
}
