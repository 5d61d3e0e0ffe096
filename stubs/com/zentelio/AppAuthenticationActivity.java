// Stand-in for the host app's app-lock screen: a recognised fingerprint plays the success animation, whose end is FingerprintAnimationListener; completing the authentication sets the result OK.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.cache.FingerprintAnimationListener;

public class AppAuthenticationActivity extends Activity {
    public View fingerprintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprintView = new View(this);
        setContentView(fingerprintView);
    }

    // Called by the fingerprint reader when a finger is recognised
    public void onFingerprintSuccess() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        animation.setAnimationListener(new FingerprintAnimationListener(this));
        fingerprintView.startAnimation(animation);
    }

    public void completeAuth() {
        setResult(RESULT_OK);
    }
}
