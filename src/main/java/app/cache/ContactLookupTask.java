/*
 * Task state for looking up a typed phone number from the add-contact screen. It keeps the number,
 * a weak reference to the activity so the pending task does not keep it reachable, and the shared
 * contacts, media and contact-settings instances fetched when the task is created.
 */
package app.cache;

import com.zentelio.AddContactActivity;

import java.lang.ref.WeakReference;

public class ContactLookupTask extends AsyncTaskHandle {

    public final String phoneNumber;
    public final WeakReference activityRef;
    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final MediaCache mediaCache = MediaCache.getInstance();
    public final ContactSettings settings = ContactSettings.getInstance();

    public ContactLookupTask(final AddContactActivity activity, final String phoneNumber) {
        activityRef = new WeakReference(activity);
        this.phoneNumber = phoneNumber;
    }

}
