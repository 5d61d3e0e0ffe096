package app.cache;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One picture, video or other file shown in the media picker grid.
 */
public interface MediaItem {
    Uri getUri();

    // 0 picture, 1 video, 2 GIF, 3 audio, 4 any other file
    int getMediaType();

    /**
     * This is the type given with the URI when the item opens in a viewer.
     */
    String getMimeType();

    // A thumbnail about size pixels on its shorter side, or null when none can be made
    Bitmap loadThumbnail(int size);
}
