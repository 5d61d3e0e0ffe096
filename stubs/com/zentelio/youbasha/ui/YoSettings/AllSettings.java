// Stand-in for the host app's all mod settings screen: an empty activity.
package com.zentelio.youbasha.ui.YoSettings;

import android.app.Activity;

public class AllSettings extends Activity {
}
