package app.cache;

/**
 * Gives the scanner the camera's frames one at a time, waiting for the next one.
 */
public interface FrameSource {
    /**
     * This blocks until the next frame is ready. An interrupt ends the wait with
     * InterruptedException.
     */
    CameraFrame takeFrame() throws InterruptedException;
}
