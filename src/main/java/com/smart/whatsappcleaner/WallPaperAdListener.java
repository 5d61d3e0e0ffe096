package com.smart.whatsappcleaner;

import com.google.android.gms.ads.a;

/**
 * Ad callback that hands control back to the wallpaper screen.
 */
class WallPaperAdListener extends a {
    final WallPaperActivity activity;

    WallPaperAdListener(WallPaperActivity activity) {
        this.activity = activity;
    }

    public void d() {
        activity.onAdFinished();
    }
}
