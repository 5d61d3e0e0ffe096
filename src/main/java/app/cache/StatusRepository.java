package app.cache;

/**
 * The stored status updates the status tab's tasks read.
 */
public class StatusRepository {
    /**
     * Created when the class loads; every call returns this same object.
     */
    private static final StatusRepository instance = new StatusRepository();

    public static StatusRepository getInstance() {
        return instance;
    }
}
