package app.cache;

/** The contact settings of the app. */
public class ContactSettings {

    /**
     * Created once at class load; it holds no state of its own.
     */
    private static final ContactSettings instance = new ContactSettings();

    public static ContactSettings getInstance() {
        return instance;
    }
}
