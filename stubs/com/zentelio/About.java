// Stand-in for the host app's About screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class About extends Activity {
}
