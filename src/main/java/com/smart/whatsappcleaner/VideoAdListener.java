/*
 * Calls the video activity's onAdFinished when an ad is closed and handles no other ad event.
 */
package com.smart.whatsappcleaner;

import com.google.android.gms.ads.AdListener;

class VideoAdListener extends AdListener {
    final WhatsAppVideoActivity activity;

    VideoAdListener(WhatsAppVideoActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.onAdFinished();
    }
}
