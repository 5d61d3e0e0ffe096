/*
 * Both CameraIdleListener callbacks are empty, making camera moves and idles have no effect.
 */
package app.cache;

public class NoOpLocationCameraListener implements CameraIdleListener {
    @Override
    public void onCameraMoveStarted() {
    }

    @Override
    public void onCameraIdle() {
    }
}
