// Stand-in for the host app's contact picker help screen (empty).
package com.zentelio;

import android.app.Activity;

public class ContactPickerHelp extends Activity {
}
