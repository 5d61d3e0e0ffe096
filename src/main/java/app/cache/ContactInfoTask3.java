package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * Reads the record of a looked-up contact and gives it the name found by the lookup; the record is
 * saved on the main thread, then handed to the loader.
 */
public class ContactInfoTask3 extends AsyncTaskHandle {

    public final ContactsManager contactsManager;
    public final ContactStore contactStore;
    public final ContactObservers contactObservers;
    public final BackgroundPoster uiPoster;
    public final ContactLoader loader;
    public final UserJid jid;
    public final String contactName;

    public ContactInfoTask3(ContactsManager contactsManager, ContactStore contactStore, ContactObservers contactObservers,
            BackgroundPoster uiPoster, ContactLoader loader, UserJid jid, String contactName) {
        this.contactsManager = contactsManager;
        this.contactStore = contactStore;
        this.contactObservers = contactObservers;
        this.uiPoster = uiPoster;
        this.loader = loader;
        this.jid = jid;
        this.contactName = contactName;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // getContact makes and stores an empty record for an unknown address, so info is never
        // null here.
        ContactInfo info = contactsManager.getContact(jid);
        // A null name leaves the saved name as it was.
        if (contactName != null) {
            info.savedName = contactName;
        }
        // The save is posted, not run here, so it may happen before or after the loader receives
        // the same record object.
        uiPoster.handler.post(new ContactSaveRunnable(this, info));
        return info;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Receives the record returned by doInBackground.
        loader.onContactLoaded((ContactInfo) result);
    }
}
