/*
 * Implements both CameraIdleListener callbacks with empty bodies, so camera moves and idles are
 * ignored.
 */
package app.cache;

public class NoOpGroupCameraListener implements CameraIdleListener {
    @Override
    public void onCameraMoveStarted() {
    }

    @Override
    public void onCameraIdle() {
    }
}
