// Stand-in for the host app's camera screen: an empty activity.
package com.zentelio.camera;

import android.app.Activity;

public class CameraActivity extends Activity {
}
