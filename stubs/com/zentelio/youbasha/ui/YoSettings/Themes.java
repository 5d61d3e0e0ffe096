// Stand-in for the host app's themes screen: an empty activity.
package com.zentelio.youbasha.ui.YoSettings;

import android.app.Activity;

public class Themes extends Activity {
}
