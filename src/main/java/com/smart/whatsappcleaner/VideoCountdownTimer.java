/*
 * Countdown timer bound to a WhatsAppVideoActivity whose tick and finish callbacks change nothing.
 * The total length and the tick interval, in milliseconds, go straight from the constructor to
 * CountDownTimer.
 */
package com.smart.whatsappcleaner;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.CountDownTimer;

public class VideoCountdownTimer extends CountDownTimer {
	final WhatsAppVideoActivity activity;


	public VideoCountdownTimer(WhatsAppVideoActivity activity, long totalTimeCountInMilliseconds, long timeCountInMilliSeconds) {
		super(totalTimeCountInMilliseconds, timeCountInMilliSeconds);
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void onTick(long millisUntilFinished) {
		WhatsAppVideoActivity videoActivity = this.activity;
	}

	@Override
	public void onFinish() {
	}
}
