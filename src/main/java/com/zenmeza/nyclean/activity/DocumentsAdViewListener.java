/*
 * Banner listener for DocumentsActivity that sets the banner view visible once an ad has loaded,
 * after the default handling runs.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class DocumentsAdViewListener extends AdListener {
    final DocumentsActivity activity;
    final AdView adView;

    DocumentsAdViewListener(DocumentsActivity this_, AdView AdView) {
        this.activity = this_;
        this.adView = AdView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
