package app.cache;

/**
 * Analytics logger, held by EmojiSearchController.
 */
public class AnalyticsLogger {
    /**
     * One shared instance, created when the class loads.
     */
    private static final AnalyticsLogger instance = new AnalyticsLogger();

    public static AnalyticsLogger getInstance() {
        return instance;
    }
}
