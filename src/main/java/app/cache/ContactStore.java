package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

/** The stored contact records by chat address. */
public class ContactStore {

    private final Map<JabberId, ContactInfo> rows = new HashMap<>();

    // Null for an address with no stored record
    public synchronized ContactInfo getContact(JabberId jid) {
        return rows.get(jid);
    }

    public synchronized void insertContact(ContactInfo contact) {
        rows.put(contact.jid, contact);
    }

    public synchronized void updateContact(ContactInfo contact) {
        rows.put(contact.jid, contact);
    }

    // The name the contact's account gives itself and when it was received; no record, no change
    public synchronized void updateContact(UserJid jid, long timestamp, String name) {
        ContactInfo contact = rows.get(jid);
        if (contact != null) {
            contact.lastUpdated = timestamp;
            contact.pushName = name;
        }
    }
}
