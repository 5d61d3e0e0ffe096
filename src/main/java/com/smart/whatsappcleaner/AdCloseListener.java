package com.smart.whatsappcleaner;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose ad-closed callback lets the activity carry on after the ad.
 */
class AdCloseListener extends AdListener {
    final WhatsAppVoiceActivity activity;

    AdCloseListener(WhatsAppVoiceActivity whatsAppVoiceActivity) {
        this.activity = whatsAppVoiceActivity;
    }

    public void onAdClosed() {
        activity.continueAfterAd();

    }

}
