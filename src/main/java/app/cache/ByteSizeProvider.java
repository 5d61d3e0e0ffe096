/*
 * Singleton ByteSizeSupplier that reports a size of 1 for every byte value.
 */
package app.cache;

public final class ByteSizeProvider implements ByteSizeSupplier {

    public static final ByteSizeProvider instance = new ByteSizeProvider();

    private ByteSizeProvider() {
    }

    @Override
    public final int getSize(byte element) {
        return 1;
    }

}
