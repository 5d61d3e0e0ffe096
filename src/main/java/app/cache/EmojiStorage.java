package app.cache;

/**
 * Downloaded emoji images; flatfileStorage stays null until a flat file is in place.
 */
public class EmojiStorage {
    private static EmojiStorage instance;

    public FlatfileStorage flatfileStorage;

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized EmojiStorage getInstance() {
        if (instance == null) {
            instance = new EmojiStorage();
        }
        return instance;
    }
}
