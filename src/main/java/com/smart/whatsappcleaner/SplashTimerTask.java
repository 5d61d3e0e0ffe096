/*
 * Timer task that opens the cleaner screen and then finishes the splash screen, so pressing back
 * does not return to the splash.
 */
package com.smart.whatsappcleaner;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final SplashActivity activity;

    SplashTimerTask(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity,
                CleanerActivity.class);
        activity.startActivity(i);

        // close this activity
        activity.finish();


    }
}
