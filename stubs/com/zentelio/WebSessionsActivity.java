// Stand-in for the host app's web sessions screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class WebSessionsActivity extends Activity {
}
