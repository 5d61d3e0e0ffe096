package app.cache;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told how a thumbnail load for a view goes.
 */
public interface ThumbnailLoadCallback {
    void onLoadingStarted();

    void showPlaceholder(View view);

    /**
     * Gives the view the load was for, together with the loaded bitmap.
     */
    void onImageLoaded(View view, Bitmap bitmap, Protocol protocol);

    int getItemCount();
}
