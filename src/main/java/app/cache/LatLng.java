package app.cache;

/**
 * A point of the map engine, in degrees.
 */
public final class LatLng {
	/**
	 * No range check: values outside ±90 and ±180 are kept as given.
	 */
	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
