// Stand-in for the host app's TextStatusComposerActivity screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class TextStatusComposerActivity extends Activity {
}
