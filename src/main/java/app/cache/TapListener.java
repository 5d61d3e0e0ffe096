/*
 * Callback with one method, called with the Marker that was tapped.
 */
package app.cache;

public interface TapListener {
	void onTap(Marker marker);
}
