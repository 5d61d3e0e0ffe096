package app.cache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the call engine's work on its own thread.
 */
public class CallHandler {
    public final Executor executor;

    public CallHandler() {
        // The default is one worker thread, so call work runs in submission order.
        this(Executors.newSingleThreadExecutor());
    }

    public CallHandler(Executor executor) {
        this.executor = executor;
    }
}
