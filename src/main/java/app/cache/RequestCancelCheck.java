/*
 * Reports whether a CancellableTask has been cancelled by checking its AsyncTaskHandle future; any
 * other task type makes the cast throw ClassCastException.
 */
package app.cache;

public final class RequestCancelCheck implements CancelCheck {

    private final CancellableTask request;

    public RequestCancelCheck(final CancellableTask request) {
        this.request = request;
    }

    @Override
    public final boolean isCancelled() {
        return ((AsyncTaskHandle) request).future.isCancelled();
    }

}
