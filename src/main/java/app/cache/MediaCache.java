package app.cache;

/**
 * Cache of the chats' media, held by the contact and invite-link tasks.
 */
public class MediaCache {
    /**
     * One shared instance, created when the class is first loaded.
     */
    private static final MediaCache instance = new MediaCache();

    public static MediaCache getInstance() {
        return instance;
    }
}
