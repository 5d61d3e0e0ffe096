package app.cache;

import android.graphics.Bitmap;

/**
 * Where a loaded thumbnail is shown.
 */
public interface ThumbnailTarget {
    /**
     * Puts the target back to its empty state.
     */
    void resetView();

    void showBitmap(Bitmap bitmap, boolean immediate);
}
