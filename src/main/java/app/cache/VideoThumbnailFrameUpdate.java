package app.cache;

import android.graphics.Bitmap;

/**
 * Shows a frame of the cycle, while the view still shows the message and runs this task.
 */
public class VideoThumbnailFrameUpdate implements Runnable {
    public final VideoThumbnailTask task;
    public final VideoProtocol message;
    public final Bitmap frame;

    public VideoThumbnailFrameUpdate(VideoThumbnailTask task, VideoProtocol message, Bitmap frame) {
        this.task = task;
        this.message = message;
        this.frame = frame;
    }

    @Override
    public void run() {
        // Both checks are needed: a recycled view may now show another message, or a newer task
        // may own the view; either way this frame is stale and dropped.
        if (task.videoView.thumbnailTask == task && task.videoView.getFMessage() == message) {
            task.videoView.setImageBitmap(frame);
        }
    }
}
