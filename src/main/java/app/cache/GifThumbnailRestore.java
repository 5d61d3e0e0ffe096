package app.cache;

/**
 * Ends the frame cycle on the view: the view shows its thumbnail again and holds no task.
 */
public class GifThumbnailRestore implements Runnable {
    public final GifThumbnailTask task;

    public GifThumbnailRestore(GifThumbnailTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Only the task the view still holds may restore it. A later task started on the same view
        // is left alone.
        if (task.videoView.thumbnailTask == task) {
            // Clearing this first makes any frame update of this task still queued skip, since it
            // checks thumbnailTask == task.
            task.videoView.thumbnailTask = null;
            task.videoView.setImageDrawable(task.thumbnailDrawable);
        }
    }
}
