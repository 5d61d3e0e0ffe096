package app.cache;

import android.hardware.Camera;

/**
 * A legacy camera feeding frames into one preview buffer.
 */
public class LegacyCameraController {
    public Camera cameraDevice;
    public boolean stopped;
    /**
     * One buffer for all frames, so each frame overwrites the one before.
     */
    public byte[] previewBuffer;
}
