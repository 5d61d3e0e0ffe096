// Stand-in for the host app's contact picker screen: an empty activity (its fragment answers the pick).
package com.zentelio;

import android.app.Activity;

public class ContactPicker extends Activity {
}
