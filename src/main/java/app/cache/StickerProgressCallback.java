package app.cache;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Puts the loaded sticker into the row's sticker view; a sticker without an image leaves it
 * empty.
 */
public class StickerProgressCallback implements ThumbnailLoadCallback {
    public final StickerMessageViewHolder holder;

    public StickerProgressCallback(StickerMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted() {
    }

    /**
     * Clears a recycled view so it never shows the previous row's sticker; the view must be an
     * ImageView.
     */
    @Override
    public void showPlaceholder(View view) {
        ((ImageView) view).setImageDrawable(null);
    }

    /**
     * A null bitmap clears the view, leaving a sticker without an image empty.
     */
    @Override
    public void onImageLoaded(View view, Bitmap bitmap, Protocol protocol) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    // One sticker per row
    @Override
    public int getItemCount() {
        return 1;
    }
}
