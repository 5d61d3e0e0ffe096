package app.cache;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Before each frame of the view is drawn, stamps the watcher's frame time and tells its listeners.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final FrameWatcher watcher;
    private final View view;

    public PreDrawListener(FrameWatcher watcher, View view) {
        this.watcher = watcher;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // elapsedRealtime is monotonic, so frame times never run backwards.
        long now = SystemClock.elapsedRealtime();
        watcher.lastFrameTime = now;
        watcher.pending = false;
        // Every listener gets the same time, and each must be a FrameListener.
        for (Object listener : watcher.listeners) {
            ((FrameListener) listener).onFrame(now);
        }
        // Returning true lets this frame draw.
        return true;
    }
}
