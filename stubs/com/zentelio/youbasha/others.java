// Stand-in for the host mod's colour settings: a colour saved under the key, else the given default.
package com.zentelio.youbasha;

import android.preference.PreferenceManager;

import app.cache.AppContext;

public class others {

    public static int getColor(String key, int def) {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.instance.application).getInt(key, def);
    }
}
