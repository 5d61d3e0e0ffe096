package com.smart.whatsappcleaner;

import com.google.android.gms.ads.a;

/**
 * Ad callback that hands control back to the images screen.
 */
class ImagesAdListener extends a {
    final WhatsAppImagesActivity activity;

    ImagesAdListener(WhatsAppImagesActivity activity) {
        this.activity = activity;
    }

    public void d() {
        activity.onAdFinished();
    }
}
