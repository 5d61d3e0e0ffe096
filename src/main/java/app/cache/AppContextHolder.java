package app.cache;

/**
 * Holder of the application context, handed to EmojiConfig.
 */
public class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
}
