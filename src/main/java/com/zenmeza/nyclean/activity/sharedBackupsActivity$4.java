/*
 * Ad listener that, once the interstitial is dismissed, asks the activity to request another
 * interstitial and then runs its file-deletion routine.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class sharedBackupsActivity$4 extends AdListener {
    final sharedBackupsActivity activity;

    sharedBackupsActivity$4(sharedBackupsActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.requestNewInterstitial();
        this.activity.NYWhatsAppFilesDeletes();
    }
}
