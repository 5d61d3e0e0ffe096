package app.cache;

import java.util.HashMap;
import java.util.Map;

/** The synced contacts by chat address. */
public class ContactCacheHelper {

    /**
     * Guarded by this object's lock, which add takes; a later record replaces one with the same
     * jid.
     */
    final Map<JabberId, ContactInfo> contacts = new HashMap<>();

    public synchronized void add(ContactInfo info) {
        contacts.put(info.jid, info);
    }
}
