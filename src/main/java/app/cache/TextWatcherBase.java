/*
 * After each edit, deletes every character of the field that the allowed string does not contain.
 */
package app.cache;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps only the allowed characters in an edited field. */
public class TextWatcherBase implements TextWatcher {

    private final String digits;

    public TextWatcherBase(String digits) {
        this.digits = digits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Walks from the end so that a deletion never shifts characters still to be checked. The
        // length check covers a shorter text, since each delete calls the watchers again. With
        // allowed "0123456789", "1a2" becomes "12".
        for (int i = s.length() - 1; i >= 0; i--) {
            if (i < s.length() && digits.indexOf(s.charAt(i)) < 0) {
                s.delete(i, i + 1);
            }
        }
    }
}
