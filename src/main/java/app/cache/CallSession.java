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

    // Ends the call: queued call work is dropped and the session is no longer current
    public void end() {
        // shutdownNow interrupts running work and drops queued tasks; no new work is accepted
        // after that.
        backgroundExecutor.shutdownNow();
        // Clears the current session only if it is this one, so a newer call stays current.
        if (instance == this) {
            instance = null;
        }
    }
}
