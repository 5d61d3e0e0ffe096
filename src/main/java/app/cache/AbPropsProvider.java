package app.cache;

/**
 * String and locale provider, held by EmojiSearchController.
 */
public class AbPropsProvider {
    private static final AbPropsProvider instance = new AbPropsProvider();

    public static AbPropsProvider getInstance() {
        return instance;
    }
}
