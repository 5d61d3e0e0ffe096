/*
 * Thin wrappers: log lines are built by concatenation and sent to the app log, and each preference
 * write opens its own editor and saves with apply, which does not wait for the write.
 */
package app.cache;

import com.whatsapp.util.Log;

/** Log lines and single preference writes. */
public class LogUtils {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void logError(String prefix, int code) {
        Log.e(prefix + code);
    }

    /**
     * Appends to the caller's builder, so that builder keeps the value afterwards.
     */
    public static void logInfo(StringBuilder message, String value) {
        Log.i(message.append(value).toString());
    }

    public static void putBoolean(PreferencesHolder holder, String key, boolean value) {
        holder.preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(PreferencesHolder holder, String key, int value) {
        holder.preferences.edit().putInt(key, value).apply();
    }
}
