package app.cache;

/**
 * Answers whether something is enabled.
 */
public interface EnabledSupplier {
    boolean isEnabled();
}
