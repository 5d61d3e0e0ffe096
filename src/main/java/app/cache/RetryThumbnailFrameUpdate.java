package app.cache;

import android.graphics.Bitmap;

/**
 * Shows a frame of the cycle, while the view still shows the message and runs this task.
 */
public class RetryThumbnailFrameUpdate implements Runnable {
    public final VideoThumbnailRetryTask task;
    public final GifProtocol message;
    public final Bitmap frame;

    public RetryThumbnailFrameUpdate(VideoThumbnailRetryTask task, GifProtocol message, Bitmap frame) {
        this.task = task;
        this.message = message;
        this.frame = frame;
    }

    @Override
    public void run() {
        // The view may since hold another message or task; a frame from an older cycle is then
        // dropped.
        if (task.videoView.thumbnailTask == task && task.videoView.getFMessage() == message) {
            task.videoView.setImageBitmap(frame);
        }
    }
}
