/*
 * Calls the images activity's onAdFinished when an ad is closed and handles no other ad event.
 */
package com.smart.whatsappcleaner;

import com.google.android.gms.ads.AdListener;

class ImagesAdListener extends AdListener {
    final WhatsAppImagesActivity activity;

    ImagesAdListener(WhatsAppImagesActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.onAdFinished();
    }
}
