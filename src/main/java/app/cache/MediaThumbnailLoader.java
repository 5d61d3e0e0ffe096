package app.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads thumbnails off the main thread and shows them in their targets; thumbnails already loaded
 * are shown at once from a cache keyed by file path.
 */
public class MediaThumbnailLoader {
    /**
     * A single thread decodes thumbnails one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The cache counts entries, not bytes, so it holds up to 64 bitmaps.
     */
    public final LruCache<String, Bitmap> cache = new LruCache<>(64);
    /**
     * The map has no locking and results remove entries on the main thread, so load and cancel
     * must run there too.
     */
    public final HashMap<ThumbnailSource, Future<?>> pending = new HashMap<>();

    public void load(ThumbnailSource source, ThumbnailTarget target) {
        String path = source.getFilePath();
        Bitmap cached = path == null ? null : cache.get(path);
        if (cached != null) {
            target.showBitmap(cached, true);
            return;
        }
        target.resetView();
        // When load runs on the main thread, the put is done before the posted result can look for
        // it.
        pending.put(source, executor.submit(() -> {
            Bitmap bitmap = source.getThumbnail();
            handler.post(() -> {
                // A cancelled source finds no entry and its result is dropped. A null bitmap is
                // neither cached nor shown.
                if (pending.remove(source) == null || bitmap == null) {
                    return;
                }
                if (path != null) {
                    cache.put(path, bitmap);
                }
                target.showBitmap(bitmap, false);
            });
        }));
    }

    // Drops the load of a source that no cell shows any more; a null source is ignored
    public void cancel(ThumbnailSource source) {
        Future<?> future = source == null ? null : pending.remove(source);
        if (future != null) {
            // Interrupting a running task is optional, since the removed entry already keeps its
            // result from showing.
            future.cancel(true);
        }
    }
}
