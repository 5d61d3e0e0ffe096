package app.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The call in progress; {@code instance} is the current one, null when there is no call.
 */
public class CallSession {
    public static CallSession instance;

    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public CallHandler callHandler = new CallHandler();

    // Ends the call: queued background work is dropped, the call thread stops once its queued
    // work (such as ending the call) is done, and the session is no longer current
    public void end() {
        backgroundExecutor.shutdownNow();
        if (callHandler.executor instanceof ExecutorService) {
            ((ExecutorService) callHandler.executor).shutdown();
        }
        if (instance == this) {
            instance = null;
        }
    }
}
