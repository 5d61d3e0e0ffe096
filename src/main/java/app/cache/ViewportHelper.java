package app.cache;

/**
 * Keeps the map centre inside the limits: the range of x, and the bounds while limit is on.
 */
public class ViewportHelper {
	public final MapController controller;
	public LatLngBounds bounds;
	public double minX;
	public double maxX;
	public boolean limit;
	public float scale = 1;

	public ViewportHelper(MapController controller) {
		this.controller = controller;
	}

	public void setBounds(LatLngBounds bounds) {
		this.bounds = bounds;
		update();
	}

	public void setLimit(boolean limit) {
		this.limit = limit;
		update();
	}

	public void update() {
		MapView map = controller.mapView;
		double x = map.centerX;
		double y = map.centerY;
		// An empty or inverted range (maxX <= minX, as when both are 0) turns x clamping off.
		if (maxX > minX) {
			x = Math.max(minX, Math.min(maxX, x));
		}
		// The bounds are applied after the range, so they win where the two disagree.
		if (limit && bounds != null) {
			x = Math.max(Projection.lngToX(bounds.southWest.longitude),
					Math.min(Projection.lngToX(bounds.northEast.longitude), x));
			// Y grows southward: the north-east latitude gives the smaller y and so the lower
			// limit.
			y = Math.max(Projection.latToY(bounds.northEast.latitude),
					Math.min(Projection.latToY(bounds.southWest.latitude), y));
		}
		// The map is set and redrawn only when the centre moved, so repeated calls cost little.
		if (x != map.centerX || y != map.centerY) {
			map.setCenter(x, y);
			map.invalidate();
		}
	}
}
