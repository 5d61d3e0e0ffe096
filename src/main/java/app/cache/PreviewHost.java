package app.cache;

import android.os.Handler;

/**
 * Where a legacy camera's preview frames are handed on: the thread they are handed on and the
 * queue the frame takers wait on.
 */
public class PreviewHost {
    public final Handler handler;
    public final PreviewFrameQueue frameQueue;

    /**
     * Both are fixed here; the handler's thread is where frames are handed on.
     */
    public PreviewHost(Handler handler, PreviewFrameQueue frameQueue) {
        this.handler = handler;
        this.frameQueue = frameQueue;
    }
}
