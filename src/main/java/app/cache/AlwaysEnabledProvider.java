/*
 * Singleton EnabledSupplier whose isEnabled always returns true; the private constructor leaves
 * instance as the only object.
 */
package app.cache;

public final class AlwaysEnabledProvider implements EnabledSupplier {

    public static final AlwaysEnabledProvider instance = new AlwaysEnabledProvider();

    private AlwaysEnabledProvider() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

}
