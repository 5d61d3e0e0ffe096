/*
 * Holds the latest own-location fix for the dot and an animator running from 0 to 1; detaching
 * disposes the animator.
 */
package app.cache;

import android.location.Location;

/**
 * The own-location dot, with its pulse animator.
 */
public class LocationOverlay extends Overlay {
	public final MapAnimator animator = MapAnimator.create(0, 1);
	public Location location;

	public LocationOverlay(MapController controller) {
		super(controller);
		// The largest z-order keeps the dot above every other overlay.
		zOrder = Float.MAX_VALUE;
	}

	public void detach() {
		animator.dispose();
		state = 4;
	}
}
