package app.cache;

/**
 * Drops any pass of the ended frame cycle still queued on the thumbnail thread.
 */
public class GifThumbnailCleanup implements Runnable {
    public final GifThumbnailTask task;

    public GifThumbnailCleanup(GifThumbnailTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // This removes only the queued runs of this task. Other tasks on the shared thumbnail
        // handler stay queued.
        VideoPreviewView.thumbnailHandler.removeCallbacks(task);
    }
}
