package app.cache;

import android.content.Context;

/**
 * The app's default preferences.
 */
public class Prefs {
    private static final Prefs instance = new Prefs();
    public final Preferences preferences = new Preferences();

    public static Prefs getInstance() {
        return instance;
    }

    /**
     * The preferences read as text.
     */
    public static class Preferences {
        // The stored text, or null when the key is not set
        public String getString(String key) {
            // AppContext.instance.application must be set before the first read.
            Context context = AppContext.instance.application;
            // <package>_preferences is the file PreferenceManager uses by default.
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, null);
        }
    }
}
