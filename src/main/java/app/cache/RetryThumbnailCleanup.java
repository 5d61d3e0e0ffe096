package app.cache;

/**
 * Drops any pass of the ended frame cycle still queued on the thumbnail thread.
 */
public class RetryThumbnailCleanup implements Runnable {
    public final VideoThumbnailRetryTask task;

    public RetryThumbnailCleanup(VideoThumbnailRetryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Removes only this task's posts; other work on the shared thumbnail handler stays queued.
        VideoPreviewView.thumbnailHandler.removeCallbacks(task);
    }
}
