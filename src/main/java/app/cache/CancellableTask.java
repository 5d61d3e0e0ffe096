package app.cache;

/**
 * A task that can be asked whether it was cancelled; AsyncTaskHandle is one.
 */
public interface CancellableTask {
}
