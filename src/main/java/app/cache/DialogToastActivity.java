package app.cache;

import android.app.Activity;

/** Base class of the host app's screens and of the add-on screens that run inside it. */
public class DialogToastActivity extends Activity {
}
