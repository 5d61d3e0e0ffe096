package app.cache;

/**
 * Drops any pass of the ended frame cycle still queued on the thumbnail thread.
 */
public class VideoThumbnailCleanup implements Runnable {
    public final VideoThumbnailTask task;

    public VideoThumbnailCleanup(VideoThumbnailTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Removes every queued post of this task, so no further pass of the ended cycle starts.
        VideoPreviewView.thumbnailHandler.removeCallbacks(task);
    }
}
