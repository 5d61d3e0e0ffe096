/*
 * Reports whether a callback has expired; CallbackSet.removeExpired drops those that have.
 */
package app.cache;

public interface ExpiringCallback {
    boolean isExpired();
}
