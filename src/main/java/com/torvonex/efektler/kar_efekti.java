package com.torvonex.efektler;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.zentelio.R;

/**
 * Settings of the home and chat screen particle effects. The numbers (intensity, speed) are kept
 * as ints, which the effect reads with getInt. Restart() opens the app anew so that the effect
 * starts with the new settings. No anonymous class here: kar_efekti$1 is its own file.
 */
public class kar_efekti extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
    private static kar_efekti instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restart() works through this field, so it may run only after an instance has been
        // created.
        instance = this;
        addPreferencesFromResource(R.xml.kar_efekti);
        for (String key : new String[]{"intensitas", "speed", "intensitasshatrs", "speedshats"}) {
            findPreference(key).setOnPreferenceChangeListener(this);
        }
        findPreference("kar_efekti_restart").setOnPreferenceClickListener(new kar_efekti$1(this));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
            // A value that isn't a whole number makes this return false, which rejects the change
            // and keeps the old setting.
            getPreferenceManager().getSharedPreferences().edit()
                    .putInt(preference.getKey(), Integer.parseInt(newValue.toString())).apply();
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void Restart() {
        Intent intent = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
        if (intent != null) {
            // CLEAR_TASK with NEW_TASK drops the existing task, so the app starts anew.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            instance.startActivity(intent);
        }
        // The activity finishes even when no launch intent is found.
        instance.finish();
    }
}
