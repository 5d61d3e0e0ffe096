package app.cache;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The contacts of the phone's address book, by chat address. */
public class ContactRepoWrapper {

    /**
     * Keeps first-insertion order; adding a jid again replaces its record but keeps its place.
     */
    final Map<JabberId, ContactInfo> contacts = new LinkedHashMap<>();

    public synchronized void addContacts(Collection<ContactInfo> list) {
        for (ContactInfo info : list) {
            contacts.put(info.jid, info);
        }
    }
}
