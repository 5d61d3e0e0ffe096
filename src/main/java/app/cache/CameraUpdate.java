package app.cache;

/**
 * A camera move for MapController.moveCamera. Integer.MIN_VALUE marks a number left unset.
 */
public class CameraUpdate {
	/**
	 * A float holds Integer.MIN_VALUE (-2147483648) exactly, so an unset value compares equal to
	 * the marker.
	 */
	public float zoom = Integer.MIN_VALUE;
	public float zoomBy = Integer.MIN_VALUE;
	public float pivotX = Integer.MIN_VALUE;
	public float pivotY = Integer.MIN_VALUE;
	public float bearing = Integer.MIN_VALUE;
	public LatLngBounds bounds;
	public int boundsWidth;
	public int boundsHeight;
	public int boundsPadding;
	public LatLng center;
}
