package app.cache;

/**
 * Changes to the map: an overlay's z-order and each animator step.
 */
public interface MapChangeListener {
	void reorderOverlay(Marker marker);

	/**
	 * Called on each animator step, the last one at the end value.
	 */
	void onAnimationUpdate(MapAnimator animator);
}
