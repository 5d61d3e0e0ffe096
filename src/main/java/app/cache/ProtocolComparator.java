package app.cache;

import java.util.Comparator;

/**
 * Orders messages as the chat shows them: oldest first.
 */
public class ProtocolComparator {
    /**
     * Equal timestamps compare equal, so a stable sort keeps their order.
     */
    public static final Comparator<Protocol> DEFAULT = Comparator.comparingLong(protocol -> protocol.timestamp);
}
