package app.cache;

import android.graphics.Bitmap;

/**
 * The media under the doodle. onEditingStarted answers whether the edit must be saved when it ends.
 */
public interface BitmapSource {
    boolean onEditingStarted();

    /**
     * Called when editing ends, after onEditingStarted has answered.
     */
    void onEditingFinished();

    Bitmap getBitmap();
}
