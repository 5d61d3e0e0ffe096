package com.smart.whatsappcleaner;

import com.google.android.gms.ads.a;

/**
 * Ad callback that hands control back to the video screen.
 */
class VideoAdListener extends a {
    final WhatsAppVideoActivity activity;

    VideoAdListener(WhatsAppVideoActivity activity) {
        this.activity = activity;
    }

    public void d() {
        activity.onAdFinished();
    }
}
