package app.cache;

import java.lang.ref.WeakReference;

/** A load for the contact-info screen; its results reach the screen only while the screen lives. */
public class ContactInfoTask extends AsyncTaskHandle {

    public final WeakReference contactInfoRef;

    public ContactInfoTask(com.zentelio.ContactInfo screen) {
        // Weak, so a running load does not keep a closed screen alive.
        contactInfoRef = new WeakReference(screen);
    }
}
