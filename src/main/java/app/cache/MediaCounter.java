package app.cache;

/**
 * The host's counts of the media in each chat, held by the gallery's media tab.
 */
public class MediaCounter {
    /**
     * One shared instance, created when the class is first loaded.
     */
    private static final MediaCounter instance = new MediaCounter();

    public static MediaCounter getInstance() {
        return instance;
    }
}
