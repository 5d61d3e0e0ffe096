package app.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.whatsapp.stickers.StickerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads media of message rows into their views (not the cleaner's com.smart.whatsappcleaner.MediaHelper).
 */
public class MediaHelper {
    private static final MediaHelper instance = new MediaHelper();

    public static MediaHelper getInstance() {
        return instance;
    }

    public void loadSticker(StickerProtocol sticker, StickerView view, ThumbnailLoadCallback callback) {
        loadStickerForKey(sticker, view, callback, sticker.key, true);
    }

    // The sticker of the message with this key; without the cache its file is read again, as
    // after a download
    public void loadStickerForKey(StickerProtocol sticker, StickerView view, ThumbnailLoadCallback callback, JidHolder key,
            boolean useCache) {
        // Decoding runs on the calling thread, and exactly one of showPlaceholder or onImageLoaded
        // follows this.
        callback.onLoadingStarted();
        StickerCache cache = StickerCache.getInstance();
        // Skipping the cache still stores a newly decoded bitmap, which replaces the old entry for
        // the key.
        Bitmap bitmap = useCache ? cache.bitmaps.get(key) : null;
        File file = sticker.fileData == null ? null : sticker.fileData.file;
        if (bitmap == null && file != null) {
            bitmap = decode(file);
            // Failed decodes are not cached, so the next load tries the file again.
            if (bitmap != null) {
                cache.bitmaps.put(key, bitmap);
            }
        }
        // Having neither a cached bitmap nor a readable file also ends here.
        if (bitmap == null) {
            callback.showPlaceholder(view);
        } else {
            callback.onImageLoaded(view, bitmap, sticker);
        }
    }

    // The image of a file, or null when it gives none
    static Bitmap decode(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // This also covers a missing file. BitmapFactory gives null on its own for data it
            // cannot decode.
            return null;
        }
    }
}
