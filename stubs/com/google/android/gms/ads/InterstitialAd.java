// Stand-in for Google Mobile Ads' InterstitialAd: loads nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
    public void loadAd(AdRequest request) {
    }
}
