package app.cache;

import android.graphics.Bitmap;

/**
 * Shows a loaded thumbnail.
 */
public interface ThumbnailView {
    void clearThumbnail();

    /**
     * Replaces whatever thumbnail the view shows.
     */
    void setThumbnail(Bitmap thumbnail, boolean showLoader);
}
