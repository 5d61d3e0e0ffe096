package app.cache;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Base class of the host app's screens and of the add-on screens that run inside it. */
public class DialogToastActivity extends Activity {

    // Posts to the main thread and shows toasts
    public final BackgroundPoster backgroundPoster = BackgroundPoster.getInstance();

    /**
     * This gets the activity while the fields initialise, before onCreate, so each screen has one
     * helper.
     */
    public final ClipboardHelper clipboardHelper = new ClipboardHelper(this);

    // The app's strings, plurals and text direction
    public final LocaleStrings appLocale = LocaleStrings.getInstance();

    // The screen's toolbar, when its layout has one
    public Toolbar toolbar;
}
