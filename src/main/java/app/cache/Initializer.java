package app.cache;

/**
 * Last one-time step before the label cache is built: the storage layer must be started by then.
 */
public class Initializer {

    public static void run() {
        if (!Bootstrap.initialized || KeyedCache.instance == null) {
            throw new IllegalStateException("storage is not set up");
        }
    }
}
