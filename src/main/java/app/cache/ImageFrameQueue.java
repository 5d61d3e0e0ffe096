package app.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The camera2 preview images by timestamp, and the one handed to the frame taker (current).
 */
public class ImageFrameQueue {
    public final Map<Long, ImageFrame> frames = new HashMap<>();
    public final ImageFrameQueue owner = this;
    public ImageFrame current;
    public boolean accepting = true;

    // Closes and drops the images that nobody holds, so the reader does not run out of buffers
    public synchronized void prune() {
        Iterator<ImageFrame> it = frames.values().iterator();
        while (it.hasNext()) {
            ImageFrame entry = it.next();
            // current is kept even with no holders, since the frame taker has it.
            if (entry != current && entry.refCount <= 0) {
                if (entry.image != null) {
                    entry.image.close();
                    entry.image = null;
                }
                // Removing through the iterator avoids ConcurrentModificationException while going
                // over the map.
                it.remove();
            }
        }
    }
}
