package app.cache;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread analytics events are handed to, with its handler.
 */
public class AnalyticsHandlerThread extends HandlerThread {
    public final Handler handler;

    public AnalyticsHandlerThread() {
        super("analytics");
        // Started before getLooper, which waits until the thread's looper exists.
        start();
        handler = new Handler(getLooper());
    }
}
