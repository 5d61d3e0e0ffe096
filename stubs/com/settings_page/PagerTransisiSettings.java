// Stand-in for the host app's page transition effects screen: an empty activity.
package com.settings_page;

import android.app.Activity;

public class PagerTransisiSettings extends Activity {
}
