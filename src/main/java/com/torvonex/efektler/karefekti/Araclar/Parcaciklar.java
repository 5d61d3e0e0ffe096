/*
 * Keeps a fixed pool of Parcacik objects built in the constructor. They all share one bitmap or,
 * for an AnimationDrawable, each wraps the drawable as an AnimasyonParcaciklari. The setters store
 * the ranges, and emit() attaches the view and starts a tick every 33 ms. Each tick ages the
 * active particles and returns expired ones to the pool. It then takes new ones from the pool
 * until the emitted count catches up with elapsed time times the rate, and invalidates so onDraw
 * paints the active ones.
 */
package com.torvonex.efektler.karefekti.Araclar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Random;

/**
 * Particle system drawn over an activity's content: emit() lays it over the screen and lets out
 * particlesPerSecond particles at the emitter, at most maxParticles at a time, each living
 * timeToLive ms. It runs until the activity's window goes away.
 */
public class Parcaciklar extends View {

	private static final long TICK = 33;
	private static final Random sRandom = new Random();

	private final ViewGroup mParentView;
	private final ArrayList<Parcacik> mParticles = new ArrayList<>();
	final ArrayList<Parcacik> mActiveParticles = new ArrayList<>();
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Runnable mTick = this::tick;

	private float mSpeedMin;
	private float mSpeedMax;
	private int mMinAngle;
	private int mMaxAngle;
	private float mScaleMin = 1f;
	private float mScaleMax = 1f;
	private float mRotationSpeed;
	private float mAccelerationX;
	private float mAccelerationY;
	private int mEmitterX;
	private int mEmitterY;
	private int mParticlesPerSecond;
	private long mStartTime;
	private int mEmitted;

	public Parcaciklar(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
		super(activity);
		mParentView = activity.findViewById(android.R.id.content);
		Drawable drawable = activity.getResources().getDrawable(drawableRedId, activity.getTheme());
		// Animation drawables are not turned into a bitmap; the null then selects
		// AnimasyonParcaciklari for every particle.
		Bitmap bitmap = drawable instanceof AnimationDrawable ? null : toBitmap(drawable);
		for (int i = 0; i < maxParticles; i++) {
			Parcacik particle;
			if (bitmap == null) {
				particle = new AnimasyonParcaciklari((AnimationDrawable) drawable);
			} else {
				particle = new Parcacik();
				particle.mImage = bitmap;
			}
			particle.mTimeToLive = timeToLive;
			mParticles.add(particle);
		}
	}

	private static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables without an intrinsic size report -1; the clamp keeps createBitmap from getting
		// a zero or negative size.
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Speed in pixels per millisecond; angles in degrees, 0 to the right and 90 down. */
	public Parcaciklar setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
		mSpeedMin = speedMin;
		mSpeedMax = speedMax;
		mMinAngle = minAngle;
		mMaxAngle = maxAngle;
		return this;
	}

	public Parcaciklar setScaleRange(float minScale, float maxScale) {
		mScaleMin = minScale;
		mScaleMax = maxScale;
		return this;
	}

	/** Degrees per second. */
	public Parcaciklar setRotationSpeed(float rotationSpeed) {
		mRotationSpeed = rotationSpeed;
		return this;
	}

	/** Pixels per millisecond squared, towards the angle in degrees. */
	public Parcaciklar setAcceleration(float acceleration, int angle) {
		// For acceleration 0.0002 at angle 90 this gives X of about 0 and Y of 0.0002, so
		// particles fall straight down, since screen Y grows downward.
		mAccelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
		mAccelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
		return this;
	}

	public void emit(int emitterX, int emitterY, int particlesPerSecond) {
		mEmitterX = emitterX;
		mEmitterY = emitterY;
		mParticlesPerSecond = particlesPerSecond;
		mStartTime = SystemClock.uptimeMillis();
		mParentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		postDelayed(mTick, TICK);
	}

	private void tick() {
		long now = SystemClock.uptimeMillis() - mStartTime;
		// Walks backwards so that removing index i does not shift the particles still to be
		// checked.
		for (int i = mActiveParticles.size() - 1; i >= 0; i--) {
			Parcacik particle = mActiveParticles.get(i);
			if (!particle.update(now)) {
				mActiveParticles.remove(i);
				mParticles.add(particle);
			}
		}
		// Keeps the total emitted equal to elapsed time times the rate: at 30 per second, by 500
		// ms the count reaches 15. The count rises even when the pool is empty, so skipped
		// particles are not made up later.
		while (mEmitted < now * mParticlesPerSecond / 1000f) {
			mEmitted++;
			if (!mParticles.isEmpty()) {
				activate(mParticles.remove(mParticles.size() - 1), now);
			}
		}
		invalidate();
		// Reposted on every tick; onDetachedFromWindow removes this same mTick instance to end the
		// loop.
		postDelayed(mTick, TICK);
	}

	private void activate(Parcacik particle, long now) {
		float speed = random(mSpeedMin, mSpeedMax);
		double angle = Math.toRadians(random(mMinAngle, mMaxAngle));
		particle.mSpeedX = (float) (speed * Math.cos(angle));
		particle.mSpeedY = (float) (speed * Math.sin(angle));
		particle.mScale = random(mScaleMin, mScaleMax);
		particle.mRotationSpeed = mRotationSpeed;
		particle.mAccelerationX = mAccelerationX;
		particle.mAccelerationY = mAccelerationY;
		particle.mInitialX = mEmitterX;
		particle.mInitialY = mEmitterY;
		particle.mStartingMilisecond = now;
		// Places the particle at once with full alpha, so its first draw is at the emitter rather
		// than where its last life ended.
		particle.update(now);
		mActiveParticles.add(particle);
	}

	private static float random(float min, float max) {
		// nextFloat lies in [0, 1), so the result runs from min up to but not including max; when
		// min equals max it is exactly that value.
		return min + sRandom.nextFloat() * (max - min);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Parcacik particle : mActiveParticles) {
			particle.draw(canvas, mPaint);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeCallbacks(mTick);
	}
}
