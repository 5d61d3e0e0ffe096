// Stand-in for the host app's settings screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class Settings extends Activity {
}
