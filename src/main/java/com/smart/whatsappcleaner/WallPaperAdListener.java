/*
 * Calls the wallpaper activity's onAdFinished when an ad is closed and handles no other ad event.
 */
package com.smart.whatsappcleaner;

import com.google.android.gms.ads.AdListener;

class WallPaperAdListener extends AdListener {
    final WallPaperActivity activity;

    WallPaperAdListener(WallPaperActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.onAdFinished();
    }
}
