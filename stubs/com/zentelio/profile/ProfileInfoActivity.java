package com.zentelio.profile;

import android.app.Activity;

/** Stand-in for the host app's own-profile screen; the host's screen itself is not rebuilt. */
public class ProfileInfoActivity extends Activity {
}
