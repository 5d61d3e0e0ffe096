/*
 * Countdown timer that, on each tick, passes the activity's current progressValue to its
 * progressView and refreshes it, and does nothing when it finishes. The total length and the tick
 * interval, in milliseconds, come from the constructor.
 */
package com.smart.whatsappcleaner;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.CountDownTimer;

public class ProgressTimer extends CountDownTimer {
	final WhatsAppVoiceActivity activity;


	public ProgressTimer(WhatsAppVoiceActivity whatsAppVoiceActivity, long totalTimeCountInMilliseconds, long timeCountInMilliSeconds) {
		super(totalTimeCountInMilliseconds, timeCountInMilliSeconds);
		this.activity = whatsAppVoiceActivity;
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onTick(long millisUntilFinished) {
		// millisUntilFinished is ignored, so the bar shows progressValue as the activity last set
		// it, not the timer's elapsed time.
		activity.progressView.updateProgress(activity.progressValue);
		activity.progressView.refreshProgress();
	}

	@Override
	public void onFinish() {
	}
}
