package app.cache;

/**
 * A box of the map engine given by its south-west and north-east corners.
 */
public final class LatLngBounds {
	public final LatLng southWest;
	public final LatLng northEast;

	public LatLngBounds(LatLng southWest, LatLng northEast) {
		this.southWest = southWest;
		this.northEast = northEast;
	}

	/**
	 * A box whose west edge lies east of its east edge crosses the antimeridian, so its middle is
	 * taken going east.
	 */
	public LatLng center() {
		double west = southWest.longitude;
		double east = northEast.longitude;
		if (west > east) {
			east += 360;
		}
		// West 170, east -160: east becomes 200, the middle 185, brought back to -175.
		double lng = (west + east) / 2;
		if (lng > 180) {
			lng -= 360;
		}
		// Latitude is a plain average; only longitude wraps.
		return new LatLng((southWest.latitude + northEast.latitude) / 2, lng);
	}
}
