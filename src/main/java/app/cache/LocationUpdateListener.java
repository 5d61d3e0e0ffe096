/*
 * Records each fix and, when the controller has a location overlay, moves the dot to it and
 * redraws the map view.
 */
package app.cache;

import android.location.Location;

/**
 * Takes the provider's fixes to the controller's location overlay.
 */
public class LocationUpdateListener {
	public final MapController controller;
	public Location lastFix;

	public LocationUpdateListener(MapController controller) {
		this.controller = controller;
	}

	public void onLocationChanged(Location location) {
		lastFix = location;
		// Until an overlay exists, only lastFix changes.
		if (controller.locationOverlay != null) {
			controller.locationOverlay.location = location;
			controller.mapView.invalidate();
		}
	}
}
