package app.cache;

import com.zentelio.MediaGalleryActivity;

/**
 * Told when the gallery's selected messages were deleted: the selection mode ends.
 */
public class DeleteConfirmListener {
    public final MediaGalleryActivity activity;

    public DeleteConfirmListener(MediaGalleryActivity activity) {
        this.activity = activity;
    }

    public void onDeleted() {
        // Without an action mode there is no selection to end, so nothing is done.
        if (activity.actionMode != null) {
            activity.actionMode.finish();
        }
    }
}
