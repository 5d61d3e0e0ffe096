package app.cache;

import android.hardware.Camera;

/**
 * Asks the scanner view's camera to focus again, with the same callback.
 */
public class AutoFocusRunnable implements Runnable {
    private final QrAutoFocusCallback callback;

    public AutoFocusRunnable(QrAutoFocusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Read once into a local so the null check and the call see the same camera.
        Camera camera = callback.view.camera;
        // The camera may have been released in the meantime.
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }
}
