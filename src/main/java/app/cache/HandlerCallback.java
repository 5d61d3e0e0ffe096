package app.cache;

/**
 * The owner of a MainThreadHandler.
 */
public interface HandlerCallback {
}
