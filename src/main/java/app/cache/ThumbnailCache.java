package app.cache;

/**
 * The host's cache of media thumbnails, held by the gallery's media tab.
 */
public class ThumbnailCache {
    /**
     * One shared instance, created when the class is loaded.
     */
    private static final ThumbnailCache instance = new ThumbnailCache();

    public static ThumbnailCache getInstance() {
        return instance;
    }
}
