package app.cache;

/**
 * The host's cache of message threads, handed to the gallery's selection actions.
 */
public class ThreadCache {
    /**
     * One shared instance, created when the class is loaded.
     */
    private static final ThreadCache instance = new ThreadCache();

    public static ThreadCache getInstance() {
        return instance;
    }
}
