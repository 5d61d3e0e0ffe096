package app.cache;

/**
 * Feature switches sent by the server; until one arrives a feature stays off.
 */
public class FeatureFlags {
    private static final FeatureFlags instance = new FeatureFlags();
    private static boolean featureEnabled;

    public static FeatureFlags getInstance() {
        return instance;
    }

    /**
     * Synchronized on the class, so a read sees the latest value written under that lock.
     */
    public static synchronized boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
