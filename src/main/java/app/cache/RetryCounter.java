package app.cache;

public class RetryCounter {
    public static volatile RetryCounter sharedInstance;
    public final AppConfig config;
    /**
     * Minus one means the threshold has not been read yet; any other value is returned as it
     * stands.
     */
    public int cachedThreshold = -1;

    public RetryCounter(AppConfig config) {
        this.config = config;
    }

    /**
     * Returns the shared instance of the counter.
     * @return The shared counter instance.
     */
    public static RetryCounter getInstance() {
        if (sharedInstance == null) {
            synchronized (AppConfig.class) {
                if (sharedInstance == null) {
                    sharedInstance = new RetryCounter(AppConfig.getInstance());
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Maps the configured threshold to a level of 1, 2 or 3.
     * @return The level for the current threshold.
     */
    public int getRetryLimit() {
        int threshold = getThreshold();
        if (threshold >= 3) {
            return 3;
        }
        if (threshold >= 2) {
            return 2;
        }
        return 1;
    }

    // Reads the threshold from the configuration once and caches it.
    public final int getThreshold() {
        // If the configured threshold is itself -1, it is read again on every call.
        if (cachedThreshold == -1) {
            synchronized (AppConfig.class) {
                cachedThreshold = AppConfig.threshold;
            }
        }
        return cachedThreshold;
    }
}
