package app.cache;

import com.zentelio.ContactPickerFragment;

/** The contact picker's multi-select mode; the picker holds it while it is on. */
public class SelectionMode {

    private final ContactPickerFragment fragment;

    public SelectionMode(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    public void finish() {
        // A mode that was already replaced must not clear its successor.
        if (fragment.selectionMode == this) {
            fragment.selectionMode = null;
        }
    }
}
