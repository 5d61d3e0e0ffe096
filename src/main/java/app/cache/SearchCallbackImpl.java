package app.cache;

import com.zentelio.MediaGalleryActivity;

/**
 * The gallery screen's search text, for its lists.
 */
public class SearchCallbackImpl implements SearchCallback {
    public final MediaGalleryActivity activity;

    public SearchCallbackImpl(MediaGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getQuery() {
        // Read live from the activity, so each call sees the latest typed text.
        return activity.query;
    }
}
