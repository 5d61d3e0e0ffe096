package app.cache;

import android.content.SharedPreferences;

/** Holds the app's shared preferences for the screens and services that read and write them. */
public class PreferencesHolder {

    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        // This holds the given reference, so writes through it reach every holder of it.
        this.preferences = preferences;
    }
}
