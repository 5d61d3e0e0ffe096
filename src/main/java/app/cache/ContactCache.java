package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The contact records in memory, by chat address. */
public class ContactCache {

    private static final ContactCache instance = new ContactCache();
    /**
     * Concurrent, so callers need no lock; it rejects null keys, so adding a contact without a jid
     * throws.
     */
    public final Map<JabberId, ContactInfo> map = new ConcurrentHashMap<>();

    public static ContactCache getInstance() {
        return instance;
    }

    public void add(ContactInfo contact) {
        map.put(contact.jid, contact);
    }

    // Only a record already in memory is replaced
    public void update(ContactInfo contact) {
        map.replace(contact.jid, contact);
    }
}
