// Stand-in for the host app's preference screen base class, which listens to its preferences.
package com.zentelio;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class BasePreferenceActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }

    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
