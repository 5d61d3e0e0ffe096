package app.cache;

/**
 * Gestures on the map's overlays.
 */
public interface MapGestureListener {
	boolean onScroll(Marker marker);

	boolean onTap(Marker marker);

	boolean onLongPress(Marker marker);
}
