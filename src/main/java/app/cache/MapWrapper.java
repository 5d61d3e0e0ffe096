package app.cache;

import java.util.HashMap;
import java.util.Map;

/** The contacts known to be on the chat service; adding tells whether the contact is new. */
public class MapWrapper {

    final Map<JabberId, ContactInfo> map = new HashMap<>();

    /**
     * A later add with the same jid replaces the stored info and returns false.
     */
    public synchronized boolean add(ContactInfo info) {
        return map.put(info.jid, info) == null;
    }
}
