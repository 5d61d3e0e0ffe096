// Stand-in for the host app's Settings screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class Settings extends Activity {
}
