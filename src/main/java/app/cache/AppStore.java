package app.cache;

/**
 * The app's stored state, held by the contact photo task.
 */
public class AppStore {
    /**
     * Created when the class loads; getInstance never returns null.
     */
    private static final AppStore instance = new AppStore();

    public static AppStore getInstance() {
        return instance;
    }
}
