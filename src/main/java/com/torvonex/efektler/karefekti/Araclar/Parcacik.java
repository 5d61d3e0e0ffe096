package com.torvonex.efektler.karefekti.Araclar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One particle of a Parcaciklar system: starts at the emitter with its own speed, scale and
 * rotation speed, moves under a constant acceleration and fades out over its time to live.
 */
public class Parcacik {

	protected Bitmap mImage;
	protected long mStartingMilisecond;

	long mTimeToLive;
	float mInitialX;
	float mInitialY;
	float mSpeedX;
	float mSpeedY;
	float mAccelerationX;
	float mAccelerationY;
	float mScale = 1f;
	float mRotationSpeed;

	float mCurrentX;
	float mCurrentY;
	float mRotation;
	int mAlpha = 255;

	private final Matrix mMatrix = new Matrix();

	public Parcacik() {
	}

	/** Moves the particle to its place at time ms; false once its time to live is over. */
	public boolean update(long ms) {
		// The elapsed time is counted from this particle's own start, on the same clock as ms.
		long time = ms - mStartingMilisecond;
		if (time > mTimeToLive) {
			return false;
		}
		// Speeds in pixels per millisecond, accelerations in pixels per millisecond squared.
		mCurrentX = mInitialX + mSpeedX * time + mAccelerationX * time * time / 2;
		mCurrentY = mInitialY + mSpeedY * time + mAccelerationY * time * time / 2;
		// Rotation speed in degrees per second.
		mRotation = mRotationSpeed * time / 1000;
		// Alpha falls linearly from 255 to 0 over the lifetime. With a 2000 ms lifetime at 500 ms:
		// 255 - 127500 / 2000 = 255 - 63 = 192. mTimeToLive must be above zero.
		mAlpha = (int) (255 - 255 * time / mTimeToLive);
		return true;
	}

	void draw(Canvas canvas, Paint paint) {
		mMatrix.reset();
		// The order matters: centre the bitmap on the origin, then scale and rotate about its
		// middle, then move it to its place.
		mMatrix.postTranslate(-mImage.getWidth() / 2f, -mImage.getHeight() / 2f);
		mMatrix.postScale(mScale, mScale);
		mMatrix.postRotate(mRotation);
		mMatrix.postTranslate(mCurrentX, mCurrentY);
		paint.setAlpha(mAlpha);
		canvas.drawBitmap(mImage, mMatrix, paint);
	}
}
