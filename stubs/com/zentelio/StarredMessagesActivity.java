// Stand-in for the host app's starred messages screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class StarredMessagesActivity extends Activity {
}
