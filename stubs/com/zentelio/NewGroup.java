// Stand-in for the host app's new group screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class NewGroup extends Activity {
}
