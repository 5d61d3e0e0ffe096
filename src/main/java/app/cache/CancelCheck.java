package app.cache;

/**
 * Answers whether a task was cancelled.
 */
public interface CancelCheck {
    /**
     * True once the task has been cancelled.
     */
    boolean isCancelled();
}
