package app.cache;

/**
 * The host's cache of profile pictures, held by the gallery screen.
 */
public class ProfileCache {
    /**
     * There is one instance, built when the class loads; getInstance never returns null.
     */
    private static final ProfileCache instance = new ProfileCache();

    public static ProfileCache getInstance() {
        return instance;
    }
}
