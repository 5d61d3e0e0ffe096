/*
 * Banner ad listener that makes the captured AdView visible once its ad has loaded.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class sharedBackupsActivity$7 extends AdListener {
    final sharedBackupsActivity activity;
    final AdView adView;

    sharedBackupsActivity$7(sharedBackupsActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    public void onAdLoaded() {
        // The base AdListener callback runs before the banner's visibility is changed to shown.
        super.onAdLoaded();
        this.adView.setVisibility(View.VISIBLE);
    }
}
