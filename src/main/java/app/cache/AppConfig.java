package app.cache;

/**
 * Server-given configuration. The static flags are written and read under the AppConfig.class
 * lock; until the server sends a configuration they keep these defaults.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    /**
     * Public fields: readers skip the lock unless they take AppConfig.class themselves.
     */
    public static boolean advertisingEnabled;
    // -1 until a threshold is configured
    public static int threshold = -1;
    public static boolean productSearchEnabled;
    /**
     * Private, so it is read only through the synchronized getter.
     */
    private static boolean featureEnabled;

    public static AppConfig getInstance() {
        return instance;
    }

    public static synchronized boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
