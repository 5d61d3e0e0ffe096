package app.cache;

/**
 * Network state service, handed to EmojiConfig.
 */
public class NetworkMonitor {
    /**
     * One shared instance; getInstance always returns it.
     */
    private static final NetworkMonitor instance = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return instance;
    }
}
