/*
 * On close of the interstitial ad, DocumentsActivity first requests a fresh interstitial and then
 * runs its file-deletion flow.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class DocumentsInterstitialListener extends AdListener {
final DocumentsActivity activity;

    DocumentsInterstitialListener(DocumentsActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onAdClosed() {
        activity.requestNewInterstitial();
        activity.NYWhatsAppFilesDeletes();
    }
}
