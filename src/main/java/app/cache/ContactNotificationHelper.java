package app.cache;

import java.util.ArrayList;
import java.util.List;

/** The "contact joined" notices waiting to be shown, in order. */
public class ContactNotificationHelper {

    final List<JabberId> notified = new ArrayList<>();

    /**
     * Only the jid is kept; contactId and type are dropped.
     */
    public synchronized void notify(JabberId jid, long contactId, int type) {
        notified.add(jid);
    }
}
