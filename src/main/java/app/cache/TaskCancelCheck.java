/*
 * Asks the wrapped task's AsyncTaskHandle future whether it is cancelled; a task of any other type
 * makes the cast throw.
 */
package app.cache;

public final class TaskCancelCheck implements CancelCheck {

    private final CancellableTask task;

    public TaskCancelCheck(final CancellableTask task) {
        this.task = task;
    }

    @Override
    public final boolean isCancelled() {
        return ((AsyncTaskHandle) task).future.isCancelled();
    }

}
