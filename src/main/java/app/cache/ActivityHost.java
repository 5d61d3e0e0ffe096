/*
 * Gives screens the shared SystemServices instance and a way to close the soft keyboard.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen services: system services and the soft keyboard.
 */
public class ActivityHost {
    public final SystemServices systemServices = SystemServices.getInstance();

    public void hideSoftInput(View view) {
        // The manager can be null, so the keyboard is closed only when it exists, for the window
        // the view is attached to.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
