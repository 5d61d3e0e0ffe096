/*
 * Banner ad listener that reveals the captured AdView once an ad has finished loading.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class WallpaperActivity$6 extends AdListener {
    final WallpaperActivity activity;
    final AdView adView;

    WallpaperActivity$6(WallpaperActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    public void onAdLoaded() {
        // The superclass callback runs first, and then the banner is made visible.
        super.onAdLoaded();
        this.adView.setVisibility(View.VISIBLE);
    }
}
