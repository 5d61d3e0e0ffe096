package app.cache;

/**
 * Tells whether a feature is on.
 */
public interface EnabledSupplier {
    boolean isEnabled();
}
