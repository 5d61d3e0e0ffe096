package app.cache;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The messages whose delivery status is kept in memory.
 */
public class ProtocolStatusCache {
    /**
     * Insertion order is kept, and a protocol added twice is held once.
     */
    public final Set<Protocol> protocols = new LinkedHashSet<>();

    public synchronized void add(Protocol protocol) {
        protocols.add(protocol);
    }

    public synchronized void remove(Protocol protocol, int reason, boolean notify) {
        protocols.remove(protocol);
    }
}
