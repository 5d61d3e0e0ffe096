/*
 * Runs after a successful purchase and hides the banner ad view. It then builds a new ad request
 * and creates and loads a new interstitial ad on the activity with it.
 */
package com.smart.whatsappcleaner;

import android.util.Log;
import android.view.View;

class PurchaseUiRunnable implements Runnable {
    private final PurchaseFinishedListener listener;

    PurchaseUiRunnable(PurchaseFinishedListener purchaseFinishedListener) {
        this.listener = purchaseFinishedListener;
    }

    public void run() {
        Log.e("in purchase", "purchase loading list1");
        this.listener.activity.adView.setVisibility(View.GONE);
        // The banner is destroyed just after it is hidden.
        this.listener.activity.adView.destroy();

        this.listener.activity.adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.listener.activity.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this.listener.activity);
        // The ad unit id has to be set before loadAd is called on the interstitial.
        this.listener.activity.interstitialAd.setAdUnitId("irres_id");
        this.listener.activity.interstitialAd.loadAd(this.listener.activity.adRequest);
    }
}
