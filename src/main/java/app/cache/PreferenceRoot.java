package app.cache;

import android.content.SharedPreferences;

/**
 * The app's main preference store, as the services hold it.
 */
public class PreferenceRoot extends PreferencesHolder {

    public PreferenceRoot(SharedPreferences preferences) {
        // This adds nothing; it is a distinct type for the main store.
        super(preferences);
    }
}
