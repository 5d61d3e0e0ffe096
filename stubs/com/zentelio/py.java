// Stand-in for the host app's preference screen base class.
package com.zentelio;

import android.preference.PreferenceActivity;

public class py extends PreferenceActivity {
}
