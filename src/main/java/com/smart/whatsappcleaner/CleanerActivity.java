package com.smart.whatsappcleaner;

import android.app.Activity;

/** The cleaner dashboard that the NY cleaner's video row opens. */
public class CleanerActivity extends Activity {
}
