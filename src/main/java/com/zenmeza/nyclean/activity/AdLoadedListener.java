/*
 * Ad listener that shows the AdView it was built with as soon as that view reports a loaded ad,
 * and leaves it untouched if loading fails.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdLoadedListener extends AdListener {
    final AdView adView;
    final MainActivity activity;

    AdLoadedListener(MainActivity activity, AdView view) {
        this.activity = activity;
        adView = view;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
