/*
 * Records the start time from SystemClock.elapsedRealtime, leaves pending false, and attaches a
 * PreDrawListener, given this watcher, to the window's decor view. listeners holds FrameListeners,
 * and frameCallback is a FrameCallbackImpl bound to this watcher.
 */
package app.cache;

import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import java.util.HashSet;
import java.util.Set;

public class FrameWatcher {
    public long lastFrameTime;

    public final ExpiringCallback frameCallback;

    public boolean pending;

    public final Set listeners;

    public FrameWatcher(Window window) {
        Set<FrameListener> ecs;
        ecs= new HashSet();
        listeners = ecs;
        lastFrameTime = SystemClock.elapsedRealtime();

        pending = false;
        frameCallback = new FrameCallbackImpl(this);
        View decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this,decorView));
    }

}
