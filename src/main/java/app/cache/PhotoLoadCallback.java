package app.cache;

import android.widget.ImageView;

/**
 * What a contact's photo view shows when the contact has no photo.
 */
public class PhotoLoadCallback {
    public final int placeholder;
    public final ContactInfo contact;

    public PhotoLoadCallback(int placeholder, ContactInfo contact) {
        this.placeholder = placeholder;
        this.contact = contact;
    }

    /**
     * This uses only the resource id; contact is kept for the caller.
     */
    public void showPlaceholder(ImageView view) {
        view.setImageResource(placeholder);
    }
}
