package app.cache;

import android.content.Context;

/**
 * A GIF preview in a message row; its frame cycle is the retry task's.
 */
public class VideoPreviewRowView extends GifPreviewView {

    public VideoPreviewRowView(Context context) {
        super(context);
    }

    @Override
    protected Runnable newThumbnailTask(FileData fileData) {
        // Uses the retry task in place of the base frame task.
        VideoThumbnailRetryTask task = new VideoThumbnailRetryTask(this, fileData);
        // The task starts from the drawable shown at this moment.
        task.thumbnailDrawable = getDrawable();
        return task;
    }
}
