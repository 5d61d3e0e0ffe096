package app.cache;

import java.util.HashMap;
import java.util.Map;

/** The contact records by chat address; an address seen for the first time gets a record without a name. */
public class ContactsManager {

    private static final ContactsManager instance = new ContactsManager();
    private final Map<JabberId, ContactInfo> contacts = new HashMap<>();

    public static ContactsManager getInstance() {
        return instance;
    }

    public synchronized ContactInfo getContact(JabberId jid) {
        ContactInfo contact = contacts.get(jid);
        if (contact == null) {
            contact = new ContactInfo();
            contact.jid = jid;
            contacts.put(jid, contact);
        }
        return contact;
    }
}
