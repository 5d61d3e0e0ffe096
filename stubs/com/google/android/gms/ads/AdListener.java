// Stand-in for the Play services ad listener: callbacks that the stand-in ads never fire.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
