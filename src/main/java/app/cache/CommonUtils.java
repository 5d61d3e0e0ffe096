/*
 * Writes one string preference with apply(), which saves it without blocking, and logs a string or
 * int after a prefix through the app's log.
 */
package app.cache;

import android.content.SharedPreferences;

import com.whatsapp.util.Log;

/**
 * Preference writes and value logging.
 */
public class CommonUtils {

    // A null value removes the key
    public static void putStringPreference(SharedPreferences preferences, String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    /**
     * The prefix and value are joined with no separator, so the caller's prefix must carry any
     * spacing.
     */
    public static void logStringValue(String prefix, String value) {
        Log.i(prefix + value);
    }

    public static void logIntValue(String prefix, int value) {
        Log.i(prefix + value);
    }
}
