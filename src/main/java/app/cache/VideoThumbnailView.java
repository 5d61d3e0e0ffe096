package app.cache;

import android.content.Context;
import android.widget.ImageView;

/**
 * The thumbnail of a video message.
 */
public class VideoThumbnailView extends ImageView {
    /**
     * Only the context constructor exists, so this view is built in code, not inflated from a
     * layout.
     */
    public VideoThumbnailView(Context context) {
        super(context);
    }
}
