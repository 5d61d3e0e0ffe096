package app.cache;

/**
 * Ends the frame cycle on the view: the view shows its thumbnail again and holds no task.
 */
public class VideoThumbnailRestore implements Runnable {
    public final VideoThumbnailTask task;

    public VideoThumbnailRestore(VideoThumbnailTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A newer task on the view means this cycle was already replaced; restoring then would
        // clear that newer task.
        if (task.videoView.thumbnailTask == task) {
            task.videoView.thumbnailTask = null;
            task.videoView.setImageDrawable(task.thumbnailDrawable);
        }
    }
}
