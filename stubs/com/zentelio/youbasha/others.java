// Stand-in for the host mod's colour settings: a colour saved under the key, else the given default.
package com.zentelio.youbasha;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.cache.AppContext;

public class others {

    public static int getColor(String key, int def) {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.instance.application).getInt(key, def);
    }

    // The mod's colours of a status section header: its background and its title
    public static void statusViewSeparator(View header, TextView title) {
        header.setBackgroundColor(getColor("status_separator_color", 0));
        title.setTextColor(getColor("status_separator_text_color", title.getCurrentTextColor()));
    }
}
