/*
 * Ad listener that, when the interstitial closes, asks the activity to request a fresh
 * interstitial and then runs its file-deletion routine.
 */
package com.zenmeza.nyclean.activity;

import com.google.android.gms.ads.AdListener;

class NotesActivity$4 extends AdListener {
    final NotesActivity activity;

    NotesActivity$4(NotesActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.requestNewInterstitial();
        this.activity.NYWhatsAppFilesDeletes();
    }
}
