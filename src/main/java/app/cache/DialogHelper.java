package app.cache;

/**
 * The host's helper for an activity's dialogs, handed to the gallery's dialogs.
 */
public class DialogHelper {
    /**
     * Built when the class loads, and every caller shares this one object.
     */
    private static final DialogHelper instance = new DialogHelper();

    public static DialogHelper getInstance() {
        return instance;
    }
}
