/*
 * Delivers a contact list computed by a ContactInfoTask to the ContactInfo held in the task's
 * reference. The update happens only if that reference still yields an object and the task's
 * future has not been cancelled.
 */
package app.cache;

import java.util.List;

public final class ContactsUpdateRunnable implements Runnable {
    private final ContactInfoTask task;
    private final List contacts;

    public ContactsUpdateRunnable(ContactInfoTask contactInfoTask, List list) {
        task = contactInfoTask;
        contacts = list;
    }

    @Override
    public final void run() {
        ContactInfoTask contactInfoTask = task;
        List list = contacts; // <ContactInfo>
        com.zentelio.ContactInfo info = (com.zentelio.ContactInfo) contactInfoTask.contactInfoRef.get();
        if (info != null && !((AsyncTaskHandle) contactInfoTask).future.isCancelled()) {
            info.updateContacts(list);
        }
    }
}
