package com.torvonex.aerosekmeler.hazar.tools.utils;

import android.preference.PreferenceManager;

import com.zentelio.yo.yo;

/** The mod's number settings, kept in the app's default preferences. */
public class Prefs {

    public static int getInt(String key, int defaultValue) {
        // Read anew on each call. An absent key gives defaultValue; a key stored as a non-int
        // throws ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(yo.getCtx()).getInt(key, defaultValue);
    }
}
