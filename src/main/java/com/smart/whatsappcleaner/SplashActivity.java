package com.smart.whatsappcleaner;

import android.app.Activity;
import android.os.Bundle;

import com.zentelio.R;

import java.util.Timer;

/**
 * Splash screen of the cleaner: after a short wait it opens the dashboard and closes.
 */
public class SplashActivity extends Activity {
    static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleaner_splash);
        // Timer runs the task on its own thread, not the main thread, after 2000 ms.
        new Timer().schedule(new SplashTimerTask(this), SPLASH_MILLIS);
    }
}
