package app.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * One animated map value from a start to an end, stepped on the main thread about every 16 ms with
 * an ease-in-out curve. start(ms) sets the duration and play() runs it; a cancelled animator
 * reports only its cancel, not an end.
 */
public class MapAnimator implements Runnable {
	public static final int FRAME_MS = 16;

	public final Handler handler = new Handler(Looper.getMainLooper());
	public final float from;
	public final float to;
	public int duration;
	public long startTime;
	public float value;
	public boolean running;
	public MapAnimationListener animationListener;
	public MapChangeListener updateListener;

	private MapAnimator(float from, float to) {
		this.from = from;
		this.to = to;
		value = from;
	}

	public static MapAnimator create(float from, float to) {
		return new MapAnimator(from, to);
	}

	public void setAnimationListener(MapAnimationListener listener) {
		animationListener = listener;
	}

	public void setUpdateListener(MapChangeListener listener) {
		updateListener = listener;
	}

	public void start(int durationMs) {
		// Only stores the duration; nothing runs until play().
		duration = durationMs;
	}

	public void play() {
		running = true;
		// uptimeMillis does not jump with wall-clock changes, so elapsed time stays right.
		startTime = SystemClock.uptimeMillis();
		if (animationListener != null) {
			animationListener.onAnimationStart(this);
		}
		// The first step comes one frame later; until then value stays at from.
		handler.postDelayed(this, FRAME_MS);
	}

	@Override
	public void run() {
		// A step already queued when cancel ran does nothing.
		if (!running) {
			return;
		}
		// A duration of 0 or less ends on the first step; 500 ms into 1000 gives 0.5.
		float fraction = duration <= 0 ? 1 : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
		// The curve gives 0 at fraction 0, 0.5 at 0.5 and 1 at 1.
		value = from + (to - from) * (float) (Math.cos((fraction + 1) * Math.PI) / 2 + 0.5);
		if (fraction >= 1) {
			// Exactly to, whatever rounding the curve leaves.
			value = to;
		}
		if (updateListener != null) {
			updateListener.onAnimationUpdate(this);
		}
		if (fraction < 1) {
			handler.postDelayed(this, FRAME_MS);
		} else {
			running = false;
			if (animationListener != null) {
				animationListener.onAnimationEnd(this);
			}
		}
	}

	public void cancel() {
		// A cancel while not running reports nothing.
		if (running) {
			running = false;
			// Removes the queued step so no update follows the cancel.
			handler.removeCallbacks(this);
			if (animationListener != null) {
				animationListener.onAnimationCancel(this);
			}
		}
	}

	/**
	 * Detaches both listeners, so a disposed animator reports nothing more.
	 */
	public void dispose() {
		animationListener = null;
		updateListener = null;
	}
}
