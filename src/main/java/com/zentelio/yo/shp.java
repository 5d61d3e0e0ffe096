package com.zentelio.yo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;

/** The mod's settings: the app's default preferences, where its settings screens write. */
public class shp {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    private static Context context;

    static {
        // If the app context isn't set yet, prefs stays null until a later prefs() call finds one.
        prefs();
    }

    // Opens the preferences of the current app context (again when the host hands in another one)
    static SharedPreferences prefs() {
        Context ctx = yo.getCtx();
        // The preferences are reopened only when the context changes, so repeated calls reuse the
        // same object.
        if (ctx != null && ctx != context) {
            context = ctx;
            prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            prefsEditor = prefs.edit();
        }
        return prefs;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    /**
     * This behaves the same as getBoolean with a default.
     */
    public static boolean getBooleanPriv(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static String getPrefString(String key) {
        return getPrefString(key, "");
    }

    public static String getPrefString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // Each call makes a new editor and commits it at once; prefsEditor is left untouched.
        prefs().edit().putBoolean(key, value).commit();
    }

    // A colour key can hold a gradient: <key>_gradient on, from the colour <key> to <key>_2
    public static boolean getIsGradiet(String key) {
        return getBoolean(key + "_gradient");
    }

    public static Drawable getGradientDrawable(String key) {
        int from = prefs().getInt(key, Color.parseColor("#075e54"));
        // Without a second colour both ends are the same, so the gradient shows as one colour.
        int to = prefs().getInt(key + "_2", from);
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{from, to});
    }
}
