/*
 * Hands legacy camera preview frames to a consumer one at a time through a shared CameraFrame.
 */
package app.cache;

public class PreviewFrameQueue implements FrameSource {
    public final CameraFrame frame;
    public final LegacyCameraController camera;

    @Override
    public synchronized CameraFrame takeFrame() throws InterruptedException {
        byte[] data = this.frame.data;
        // Return the previous frame's buffer to the camera before waiting for the next one
        if (!(data == null || this.camera.cameraDevice == null || this.camera.stopped || data != this.camera.previewBuffer)) {
            this.camera.cameraDevice.addCallbackBuffer(data);
        }
        this.frame.data = null;
        // Because wait releases this object's monitor, the thread that sets frame.data must hold
        // the same monitor and notify.
        while (this.frame.data == null) {
            wait();
        }
        return this.frame;
    }

    public PreviewFrameQueue(LegacyCameraController camera) {
        this.camera = camera;
        this.frame = new CameraFrame();
    }
}
