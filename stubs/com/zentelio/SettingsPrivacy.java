// Stand-in for the host app's privacy settings screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class SettingsPrivacy extends Activity {
}
