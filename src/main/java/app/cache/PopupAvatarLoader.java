/*
 * Puts thumbnail load results for a popup notification onto a ThumbnailButton. A flat color fills
 * the button while loading, the bitmap replaces it on success, and a generic image icon stands in
 * when no bitmap arrives.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zentelio.R;
import com.zentelio.ThumbnailButton;
import com.zentelio.notification.PopupNotification;

public class PopupAvatarLoader implements ThumbnailLoadCallback {

    public final ThumbnailButton thumbnailButton;

    public final PopupNotification notification;

    public PopupAvatarLoader(PopupNotification popupNotification, ThumbnailButton thumbnailButton) {
        this.notification = popupNotification;
        this.thumbnailButton = thumbnailButton;
    }

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void showPlaceholder(View view) {
        this.thumbnailButton.setImageDrawable(new ColorDrawable(-7829368));
    }

    @Override
    public void onImageLoaded(View view, Bitmap bitmap, Protocol protocol) {
        ImageView imageView = this.thumbnailButton;
        // A null bitmap means the load gave nothing usable, so the image icon replaces the
        // placeholder color instead of leaving it showing.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.media_image);
        }
    }

    @Override
    public int getItemCount() {
        // Reports the notification's current item count to the loader.
        return this.notification.itemCounter.getCount();
    }
}
