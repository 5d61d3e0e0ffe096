package app.cache;

import android.media.Image;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A camera2 session's state as its image listener reads it: 1 previewing, 2 waiting for a still
 * capture's image; the preview images are queued in imageQueue.
 */
public class Camera2Controller {
    // Frame scales in eighths of the image size, smallest first
    public static final int[] SCALE_FACTORS = {1, 2, 3, 4, 5, 6, 7, 8};

    public final ImageFrameQueue imageQueue = new ImageFrameQueue();
    public final AtomicInteger state = new AtomicInteger();
    public boolean previewPaused;
    public Image capturedImage;

    public boolean isCapturing(int state, boolean forImage) {
        // Tests the state argument, not the field; only state 2 together with an image request
        // counts.
        return state == 2 && forImage;
    }

    // Keeps the still capture's image and goes back to previewing
    public void onCaptureImage(Image image) {
        // The previous capture is closed before it is replaced, so its image buffer is given back.
        if (capturedImage != null) {
            capturedImage.close();
        }
        capturedImage = image;
        state.set(1);
    }
}
