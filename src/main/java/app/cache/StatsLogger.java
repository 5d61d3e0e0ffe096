package app.cache;

/**
 * Statistics logger, handed to EmojiConfig.
 */
public class StatsLogger {
    /**
     * Created when the class loads; every call returns this same object.
     */
    private static final StatsLogger instance = new StatsLogger();

    public static StatsLogger getInstance() {
        return instance;
    }
}
