package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An image view that shows one media item and keeps its loaded thumbnail.
 */
public class MediaImageView extends ImageView {
    /**
     * Nothing here sets either field; the view only holds them beside the image it shows.
     */
    public Bitmap bitmap;
    public MediaItem mediaItem;

    public MediaImageView(Context context) {
        super(context);
    }
}
