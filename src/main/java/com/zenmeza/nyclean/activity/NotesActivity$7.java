/*
 * Banner ad listener that makes the captured AdView visible once its ad has loaded.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class NotesActivity$7 extends AdListener {
    final NotesActivity activity;
    final AdView adView;

    NotesActivity$7(NotesActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    public void onAdLoaded() {
        // The base AdListener callback runs before the banner is shown.
        super.onAdLoaded();
        this.adView.setVisibility(View.VISIBLE);
    }
}
