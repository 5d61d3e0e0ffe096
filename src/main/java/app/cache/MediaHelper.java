package app.cache;

/**
 * Loads media of message rows into their views (not the cleaner's com.smart.whatsappcleaner.MediaHelper).
 */
public class MediaHelper {
    private static final MediaHelper instance = new MediaHelper();

    public static MediaHelper getInstance() {
        return instance;
    }
}
