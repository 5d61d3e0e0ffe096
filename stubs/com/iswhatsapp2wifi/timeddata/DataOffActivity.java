// Stand-in for the host app's do-not-disturb (timed data off) screen: an empty activity.
package com.iswhatsapp2wifi.timeddata;

import android.app.Activity;

public class DataOffActivity extends Activity {
}
