/*
 * Text watcher for the add-contact number field: it runs the base watcher's handling, which is
 * built with the digits string, and then asks AddContactActivity to refresh.
 */
package app.cache;

import android.text.Editable;

import com.zentelio.AddContactActivity;

public class AddContactTextWatcher extends TextWatcherBase {

    public final AddContactActivity activity;

    public AddContactTextWatcher(final AddContactActivity activity, final String digits) {
        super(digits);
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The base handling of the edit runs first, and refresh runs after it on the same edit.
        super.afterTextChanged(s);
        AddContactActivity.refresh(this.activity);
    }

}
