package app.cache;

/**
 * Settings provider, held by EmojiSearchController.
 */
public class SettingsProvider {
    /**
     * Created when the class loads; every call returns this same object.
     */
    private static final SettingsProvider instance = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return instance;
    }
}
