/*
 * Process-wide sticker bitmap cache reached through getInstance; past 64 entries the LruCache
 * evicts the least recently used bitmap.
 */
package app.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded sticker images by message key.
 */
public class StickerCache {
    private static final StickerCache instance = new StickerCache();

    public final LruCache<JidHolder, Bitmap> bitmaps = new LruCache<>(64);

    public static StickerCache getInstance() {
        return instance;
    }
}
