// Stand-in for the host app's mod privacy settings screen: an empty activity.
package com.zentelio.youbasha.ui.YoSettings;

import android.app.Activity;

public class SecPrivacy extends Activity {
}
