package app.cache;

/**
 * Told when the map camera starts moving and when it comes to rest.
 */
public interface CameraIdleListener {
    void onCameraMoveStarted();

    void onCameraIdle();
}
