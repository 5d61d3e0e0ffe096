package app.cache;

/**
 * System service lookups, handed to EmojiConfig.
 */
public class SystemServices {
    private static final SystemServices instance = new SystemServices();

    public static SystemServices getInstance() {
        return instance;
    }
}
