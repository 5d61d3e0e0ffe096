package app.cache;

/**
 * The app's settings store, held by the gallery and contact screens.
 */
public class SettingsStore {
    /**
     * Created when the class loads; every call returns this same object.
     */
    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }
}
