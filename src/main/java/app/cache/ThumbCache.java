package app.cache;

/**
 * The thumbnails of message rows; the sticker rows keep it beside their sticker cache.
 */
public class ThumbCache {
    /**
     * One shared instance, created when the class is loaded.
     */
    private static final ThumbCache instance = new ThumbCache();

    public static ThumbCache getInstance() {
        return instance;
    }
}
