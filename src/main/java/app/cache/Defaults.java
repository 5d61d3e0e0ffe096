package app.cache;

/**
 * The default settings object of the storage layer.
 */
public class Defaults {
    /**
     * A single shared instance, since the class has no fields to configure.
     */
    public static final Defaults DEFAULT = new Defaults();
}
