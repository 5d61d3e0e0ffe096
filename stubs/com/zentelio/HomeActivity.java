package com.zentelio;

import android.app.Activity;

/** Stand-in for the host app's home screen (the chat list); the host's screen itself is not rebuilt. */
public class HomeActivity extends Activity {
}
