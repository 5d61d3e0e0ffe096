// Stand-in for the host mod's themes screen, which BegalCLickSettings opens by name: an empty activity.
package com.whatsapp.youbasha.ui.activity;

import android.app.Activity;

public class ThemesActivity extends Activity {
}
