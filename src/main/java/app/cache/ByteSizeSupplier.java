package app.cache;

/**
 * Gives the size that one byte counts for.
 */
public interface ByteSizeSupplier {
    /**
     * Returns how much the given byte counts toward a total size.
     */
    int getSize(byte element);
}
