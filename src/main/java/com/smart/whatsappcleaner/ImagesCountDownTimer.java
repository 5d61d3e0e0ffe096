/*
 * Count-down timer tied to the images activity. Both its tick and finish callbacks do nothing, so
 * running it has no visible effect.
 */
package com.smart.whatsappcleaner;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.CountDownTimer;

public class ImagesCountDownTimer extends CountDownTimer {
    final WhatsAppImagesActivity activity;

    public ImagesCountDownTimer(WhatsAppImagesActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;


    }

    @Override
    public void onFinish() {
    }

    @Override    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onTick(long millisUntilFinished) {
        // ticks need no action here
    }

}
