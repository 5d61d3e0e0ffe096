package com.smart.whatsappcleaner;

import android.util.Log;
import android.view.View;

/**
 * Hides the banner ad on the UI thread and builds a new ad request and interstitial after a
 * purchase.
 */
class PurchaseUiRunnable implements Runnable {
    private final PurchaseFinishedListener listener;

    PurchaseUiRunnable(PurchaseFinishedListener purchaseFinishedListener) {
        this.listener = purchaseFinishedListener;
    }

    public void run() {
        Log.e("in purchase", "purchase loading list1");
        this.listener.activity.adView.setVisibility(View.GONE);
        // a() on the banner view is called just after it is hidden.
        this.listener.activity.adView.a();

        this.listener.activity.adRequest = new com.google.android.gms.ads.d_2().a();
        this.listener.activity.interstitialAd = new com.google.android.gms.ads.f(this.listener.activity);
        this.listener.activity.interstitialAd.a("irres_id");
        this.listener.activity.interstitialAd.a(this.listener.activity.adRequest);
    }
}
