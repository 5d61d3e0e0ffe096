/*
 * Banner listener for AudioActivity that switches the banner view to visible once an ad has
 * finished loading.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AudioAdViewListener extends AdListener {
    final AudioActivity activity;
    final AdView adView;

    AudioAdViewListener(AudioActivity this_, AdView AdView) {
        this.activity = this_;
        this.adView = AdView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
