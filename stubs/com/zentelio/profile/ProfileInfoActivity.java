// Stand-in for the host app's own profile screen: an empty activity.
package com.zentelio.profile;

import android.app.Activity;

public class ProfileInfoActivity extends Activity {
}
