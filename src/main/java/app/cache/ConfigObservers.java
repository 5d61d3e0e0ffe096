package app.cache;

/**
 * The two configuration observers of the gallery: the screen's and its media lists'.
 */
public class ConfigObservers {
    /**
     * Created once at class load; primary and secondary are always two distinct observers.
     */
    private static final ConfigObservers instance = new ConfigObservers();
    public final MediaObserver primary = new ConfigObserver();
    public final MediaObserver secondary = new ConfigObserver();

    public static ConfigObservers getInstance() {
        return instance;
    }
}
