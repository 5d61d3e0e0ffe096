/*
 * A particle whose bitmap follows an AnimationDrawable. The constructor takes frame 0 and adds up
 * all the frame durations. update then chooses the frame that matches the time since the particle
 * started, and either loops or ends depending on the one-shot flag.
 */
package com.torvonex.efektler.karefekti.Araclar;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

public class AnimasyonParcaciklari extends Parcacik {

	private AnimationDrawable mAnimationDrawable;
	private int mTotalTime;

	public AnimasyonParcaciklari(AnimationDrawable drawable) {
		mAnimationDrawable = drawable;
		// Every frame must be a BitmapDrawable, or the cast throws ClassCastException.
		mImage = ((BitmapDrawable) mAnimationDrawable.getFrame(0)).getBitmap();

		mTotalTime = 0;

		for (int i = 0; i< mAnimationDrawable.getNumberOfFrames(); i++) {
			mTotalTime += mAnimationDrawable.getDuration(i);
		}
	}

	@Override
	public boolean update(long ms) {
		boolean valid = super.update(ms);

		if (valid) {
			long totalTime = 0;
			long animationRunningTime = ms - mStartingMilisecond;

			if (animationRunningTime > mTotalTime) {
				if (mAnimationDrawable.isOneShot()){
					return false;
				}
				else{
					animationRunningTime = animationRunningTime%mTotalTime;
				}
			}

			// Example: with three frames of 100 ms and 450 ms elapsed, looping reduces the time to
			// 150, and the first running total above it, 200, selects frame 1.
			for (int i = 0; i< mAnimationDrawable.getNumberOfFrames(); i++) {
				totalTime += mAnimationDrawable.getDuration(i);

				if (totalTime > animationRunningTime) {
					mImage = ((BitmapDrawable) mAnimationDrawable.getFrame(i)).getBitmap();
					break;
				}
			}
		}

		return valid;
	}
}
