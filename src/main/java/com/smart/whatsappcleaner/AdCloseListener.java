package com.smart.whatsappcleaner;

import com.google.android.gms.ads.a;

/**
 * Ad listener whose d() callback lets the activity carry on after the ad.
 */
class AdCloseListener extends a{
    final WhatsAppVoiceActivity activity;

    AdCloseListener(WhatsAppVoiceActivity whatsAppVoiceActivity) {
        this.activity = whatsAppVoiceActivity;
    }

    public void d() {
        activity.continueAfterAd();

    }

}
