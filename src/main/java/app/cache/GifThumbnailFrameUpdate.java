package app.cache;

import android.graphics.Bitmap;

/**
 * Shows a frame of the cycle, while the view still shows the message and runs this task.
 */
public class GifThumbnailFrameUpdate implements Runnable {
    public final GifThumbnailTask task;
    public final GifProtocol message;
    public final Bitmap frame;

    public GifThumbnailFrameUpdate(GifThumbnailTask task, GifProtocol message, Bitmap frame) {
        this.task = task;
        this.message = message;
        this.frame = frame;
    }

    @Override
    public void run() {
        // Both checks compare references. A view now holding another task or another message keeps
        // its own image.
        if (task.videoView.thumbnailTask == task && task.videoView.getFMessage() == message) {
            task.videoView.setImageBitmap(frame);
        }
    }
}
