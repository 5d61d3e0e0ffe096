package app.cache;

/**
 * One-time start of the storage layer; later calls do nothing.
 */
public class Bootstrap {
    /**
     * Volatile so that other threads see the flag once initialize returns.
     */
    public static volatile boolean initialized;

    public static synchronized void initialize() {
        initialized = true;
    }
}
