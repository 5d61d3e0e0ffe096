package app.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.whatsapp.stickers.StickerView;

/**
 * Loads animated sticker thumbnails and keeps the decoded frames until the screen releases them.
 */
public class AnimationHelper {
    private static final AnimationHelper instance = new AnimationHelper();

    // Decoded thumbnails by sticker, bounded to 4 MB
    final LruCache<String, Bitmap> thumbnails = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Sized in bytes, so the 4 MB bound holds e.g. four 512x512 ARGB_8888 bitmaps of 1 MB
            // each.
            return bitmap.getByteCount();
        }
    };

    public static AnimationHelper getInstance() {
        return instance;
    }

    public void release() {
        // Entries are only dropped from the cache; the bitmaps are not recycled here.
        thumbnails.evictAll();
    }

    // The sticker's first frame scaled to width x height; with cache set it is kept for the next rows
    public void loadThumbnail(StickerImageRequest request, int kind, StickerView view, int width, int height, boolean cache,
            StickerThumbnailListener listener) {
        // The size is part of the key, so the same sticker at another size is decoded again.
        String key = request.source.getPath() + "@" + width + "x" + height;
        Bitmap thumbnail = thumbnails.get(key);
        if (thumbnail == null) {
            // Decoding runs on the calling thread.
            Bitmap decoded = MediaHelper.decode(request.source);
            if (decoded != null) {
                thumbnail = Bitmap.createScaledBitmap(decoded, width, height, true);
                if (cache) {
                    thumbnails.put(key, thumbnail);
                }
            }
        }
        // Called even when decoding fails, with a null thumbnail.
        listener.onThumbnailLoaded(view, thumbnail);
    }
}
