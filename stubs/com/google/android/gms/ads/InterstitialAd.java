// Stand-in for the Play services interstitial ad: loads and shows nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
    public void loadAd(AdRequest request) {
    }
}
