package app.cache;

/**
 * Start options of a MapController: the bounds the camera is kept in (with limit on), the range of
 * x, the scale and the map type.
 */
public class MapOptions {
	public LatLngBounds bounds;
	public double minX;
	public double maxX;
	public boolean limit;
	/**
	 * Scale 1 and map type 1 hold when a caller sets neither.
	 */
	public float scale = 1;
	public int mapType = 1;
}
