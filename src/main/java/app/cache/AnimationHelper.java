package app.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Loads animated sticker thumbnails and keeps the decoded frames until the screen releases them.
 */
public class AnimationHelper {
    private static final AnimationHelper instance = new AnimationHelper();

    // Decoded thumbnails by sticker, bounded to 4 MB
    final LruCache<String, Bitmap> thumbnails = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public static AnimationHelper getInstance() {
        return instance;
    }

    public void release() {
        thumbnails.evictAll();
    }
}
