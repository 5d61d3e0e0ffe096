/*
 * Ad listener that, after the interstitial is closed, requests a new interstitial from the
 * activity and then calls its file-deletion routine.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class ProfilePictureActivity$3 extends AdListener {
    final ProfilePictureActivity activity;

    ProfilePictureActivity$3(ProfilePictureActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.requestNewInterstitial();
        this.activity.NYWhatsAppFilesDeletes();
    }
}
