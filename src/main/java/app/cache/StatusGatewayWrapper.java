package app.cache;

import java.util.HashMap;
import java.util.Map;

/** The about texts of contacts, as the server last reported them. */
public class StatusGatewayWrapper {

    final Map<JabberId, String> statuses = new HashMap<>();

    /**
     * Keeps only the latest status per JID; previous and source are not stored. Other access to
     * the map should also lock on this object.
     */
    public synchronized void update(String status, JabberId jid, String previous, String source) {
        statuses.put(jid, status);
    }
}
