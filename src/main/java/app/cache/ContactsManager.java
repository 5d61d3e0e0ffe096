package app.cache;

import android.content.Context;
import android.provider.ContactsContract;

/** The contact records by chat address; an address seen for the first time gets a record without a name. */
public class ContactsManager {

    private static final ContactsManager instance = new ContactsManager();
    public final ContactStore database = new ContactStore();
    /**
     * Two names for one store; cache and contactCache are likewise one object.
     */
    public final ContactStore contactStore = database;
    public final ContactCache cache = ContactCache.getInstance();
    public final ContactCache contactCache = cache;

    public static ContactsManager getInstance() {
        return instance;
    }

    /**
     * Never returns null: an unknown address gets an empty record, stored and cached before
     * return. The lookup and insert share this manager's lock, so two calls here cannot make two
     * records for one address.
     */
    public synchronized ContactInfo getContact(JabberId jid) {
        ContactInfo contact = getContactInfo(jid);
        if (contact == null) {
            contact = new ContactInfo();
            contact.jid = jid;
            database.insertContact(contact);
            cache.add(contact);
        }
        return contact;
    }

    // The record in memory, else the stored one, which is then kept in memory; null for an unknown address
    public synchronized ContactInfo getContactInfo(JabberId jid) {
        ContactInfo contact = cache.map.get(jid);
        if (contact == null) {
            contact = database.getContact(jid);
            if (contact != null) {
                cache.add(contact);
            }
        }
        return contact;
    }

    // Tells the observers of the contacts (the contact lists) to read them again
    public void notifyContactsChanged() {
        Context context = AppContext.instance.application;
        // Before the application is set, no change is announced.
        if (context != null) {
            context.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        }
    }
}
