package app.cache;

import java.util.HashSet;
import java.util.Set;

/** The chat addresses of users already known to the chat list. */
public class ChatCache {

    final Set<JabberId> jids = new HashSet<>();

    /**
     * A set, so adding a jid that is already known changes nothing.
     */
    public synchronized void add(JabberId jid) {
        jids.add(jid);
    }

    public synchronized void remove(JabberId jid) {
        jids.remove(jid);
    }
}
