/*
 * Callbacks for a map animator's start, end, cancel and repeat.
 */
package app.cache;

public interface MapAnimationListener {
	void onAnimationStart(MapAnimator animator);

	void onAnimationEnd(MapAnimator animator);

	void onAnimationCancel(MapAnimator animator);

	void onAnimationRepeat(MapAnimator animator);
}
