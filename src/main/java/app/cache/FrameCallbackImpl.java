package app.cache;

/**
 * The frame watcher's callback; it expires once no frame listener is left.
 */
public final class FrameCallbackImpl implements ExpiringCallback {
    private final FrameWatcher watcher;

    public FrameCallbackImpl(FrameWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final boolean isExpired() {
        // This is checked on every call, so adding a listener again makes the callback live again.
        return watcher.listeners.isEmpty();
    }
}
