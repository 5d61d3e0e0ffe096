package app.cache;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.ImageView;

/**
 * A video message's preview: shows its thumbnail and, while shown, cycles frames of the video.
 */
public class VideoPreviewView extends ImageView {
    // Frames are read on this thread
    public static Handler thumbnailHandler;
    public VideoProtocol fMessage;
    public Runnable thumbnailTask;

    public VideoPreviewView(Context context) {
        super(context);
        // Locks on the class, so two views built at once start only one thread.
        synchronized (VideoPreviewView.class) {
            // A new thread starts when none exists yet or the old one has died.
            if (thumbnailHandler == null || !thumbnailHandler.getLooper().getThread().isAlive()) {
                HandlerThread thread = new HandlerThread("videopreview");
                thread.start();
                thumbnailHandler = new Handler(thread.getLooper());
            }
        }
    }

    public VideoProtocol getFMessage() {
        return fMessage;
    }

    // Shows the message and starts its frame cycle
    public void setFMessage(VideoProtocol message) {
        this.fMessage = message;
        // message must not be null, because its fileData feeds the task.
        Runnable task = newThumbnailTask(message.fileData);
        this.thumbnailTask = task;
        // Posted to the shared thread, so frames are read off the caller's thread.
        thumbnailHandler.post(task);
    }

    protected Runnable newThumbnailTask(FileData fileData) {
        VideoThumbnailTask task = new VideoThumbnailTask(this, fileData);
        // The task starts from the drawable shown at this moment.
        task.thumbnailDrawable = getDrawable();
        return task;
    }
}
