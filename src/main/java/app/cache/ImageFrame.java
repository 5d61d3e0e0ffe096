package app.cache;

import android.media.Image;

/**
 * One queued camera2 image and how many takers hold it.
 */
public class ImageFrame {
    private final ImageFrameQueue queue;
    public Image image;
    public int refCount;

    public ImageFrame(ImageFrameQueue queue) {
        this.queue = queue;
    }

    // The image is closed when its last holder lets it go
    public void release() {
        // This takes the queue's lock, the same one prune holds, so release and prune never both
        // close one image.
        synchronized (queue) {
            // refCount may drop below zero, but the image still closes only once because it is set
            // to null after closing.
            if (--refCount <= 0 && image != null) {
                image.close();
                image = null;
            }
        }
    }
}
