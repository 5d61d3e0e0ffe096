package app.cache;

/**
 * The app's media folders, handed to EmojiConfig.
 */
public class MediaDirectories {
    /**
     * One shared instance, created when the class is first loaded.
     */
    private static final MediaDirectories instance = new MediaDirectories();

    public static MediaDirectories getInstance() {
        return instance;
    }
}
