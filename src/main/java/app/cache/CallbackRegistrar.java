/*
 * Callback target that accepts one ExpiringCallback for registration.
 */
package app.cache;

public interface CallbackRegistrar {
    void register(ExpiringCallback expiringCallback);
}
