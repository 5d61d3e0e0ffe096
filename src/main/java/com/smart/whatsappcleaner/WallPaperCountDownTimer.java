/*
 * Count-down timer for the wallpaper screen. On every tick it loads an interstitial ad with the
 * activity's request and calls show; nothing happens when the count-down ends.
 */
package com.smart.whatsappcleaner;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.CountDownTimer;

public class WallPaperCountDownTimer extends CountDownTimer {
    final WallPaperActivity activity;

    public WallPaperCountDownTimer(WallPaperActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;


    }

    @Override
    public void onFinish() {
    }

    @Override    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onTick(long millisUntilFinished) {
        // Runs on each interval of the count-down, so every tick repeats both the load and the
        // show.
        activity.interstitialAd.loadAd(activity.adRequest);
        activity.interstitialAd.show();

    }

}
