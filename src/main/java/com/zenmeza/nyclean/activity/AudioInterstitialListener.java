/*
 * When the interstitial closes, loads the next one, then starts AudioActivity's delete flow: a
 * selection check, then confirmation.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class AudioInterstitialListener extends AdListener {
final AudioActivity activity;

    AudioInterstitialListener(AudioActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onAdClosed() {
        activity.requestNewInterstitial();
        activity.NYWhatsAppFilesDeletes();
    }
}
