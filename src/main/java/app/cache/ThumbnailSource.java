package app.cache;

import android.graphics.Bitmap;

/**
 * What a thumbnail is made from: a file path and the loading itself, run off the main thread.
 */
public interface ThumbnailSource {
    String getFilePath();

    /**
     * Does the actual loading. Call it off the main thread.
     */
    Bitmap getThumbnail();
}
