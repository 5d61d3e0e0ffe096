package app.cache;

import android.graphics.Bitmap;

/**
 * Loads one thumbnail; the key names it in a thumbnail cache.
 */
public interface ThumbnailLoader {
    /**
     * This is the cache key, so it must stay the same for one thumbnail.
     */
    String getKey();

    Bitmap loadThumbnail();
}
