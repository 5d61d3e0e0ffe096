package app.cache;

/** The chat settings of the app. */
public class SettingsStore2 {

    /**
     * Created when the class loads; every call returns this same object.
     */
    private static final SettingsStore2 instance = new SettingsStore2();

    public static SettingsStore2 getInstance() {
        return instance;
    }
}
