package app.cache;

/**
 * Loads the status updates of the status tab's tasks.
 */
public class StatusLoader {
    /**
     * Created when the class loads; every call returns this same object.
     */
    private static final StatusLoader instance = new StatusLoader();

    public static StatusLoader getInstance() {
        return instance;
    }
}
