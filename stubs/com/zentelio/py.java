package com.zentelio;

import android.preference.PreferenceActivity;

/** Stand-in for the host app's preference screen base class. */
public class py extends PreferenceActivity {
}
