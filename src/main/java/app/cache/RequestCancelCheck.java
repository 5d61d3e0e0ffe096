package app.cache;

public final class RequestCancelCheck implements CancelCheck {

    private final CancellableRequest request;

    public RequestCancelCheck(final CancellableRequest request) {
        this.request = request;
    }

    /**
     * The request must be an AsyncTaskHandle, or this cast throws.
     */
    @Override
    public final boolean isCancelled() {
        return ((AsyncTaskHandle) request).future.isCancelled();
    }

}
