/*
 * Callback that receives the map camera's new position when it changes.
 */
package app.cache;

public interface CameraChangeListener {
	void onCameraChange(CameraPosition position);
}
