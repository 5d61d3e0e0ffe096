package app.cache;

import com.zentelio.ContactPickerFragment;

/** Answer of the unblock prompt for one contact of the picker. */
public class UnblockListener {

    public final ContactPickerFragment fragment;
    /**
     * The one contact the unblock prompt is about.
     */
    public final ContactInfo contact;

    public UnblockListener(ContactPickerFragment fragment, ContactInfo contact) {
        this.fragment = fragment;
        this.contact = contact;
    }
}
