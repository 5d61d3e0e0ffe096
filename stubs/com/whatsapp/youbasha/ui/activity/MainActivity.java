// Stand-in for the host mod's main screen, which BegalClickAbout opens by name: an empty activity.
package com.whatsapp.youbasha.ui.activity;

import android.app.Activity;

public class MainActivity extends Activity {
}
