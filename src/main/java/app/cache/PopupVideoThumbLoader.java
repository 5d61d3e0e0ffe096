/*
 * Puts thumbnail load results for a popup notification's video onto a VideoThumbnailView. A flat
 * color fills the view while loading, the bitmap replaces it on success, and a generic video icon
 * stands in when no bitmap arrives.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zentelio.R;
import com.zentelio.notification.PopupNotification;

public class PopupVideoThumbLoader implements ThumbnailLoadCallback {

    public final VideoThumbnailView thumbnailView;

    public final PopupNotification notification;

    public PopupVideoThumbLoader(PopupNotification popupNotification, VideoThumbnailView videoThumbnailView) {
        this.notification = popupNotification;
        this.thumbnailView = videoThumbnailView;
    }

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void showPlaceholder(View view) {
        this.thumbnailView.setImageDrawable(new ColorDrawable(-7829368));
    }

    @Override
    public void onImageLoaded(View view, Bitmap bitmap, Protocol protocol) {
        ImageView imageView = this.thumbnailView;
        // A null bitmap means the load gave nothing usable, so the video icon replaces the
        // placeholder color instead of leaving it showing.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.media_video);
        }
    }

    @Override
    public int getItemCount() {
        // Reports the notification's current item count to the loader.
        return this.notification.itemCounter.getCount();
    }
}
