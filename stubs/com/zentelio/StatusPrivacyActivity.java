// Stand-in for the host app's StatusPrivacyActivity screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class StatusPrivacyActivity extends Activity {
}
