/*
 * Runnable whose only effect is to log one line naming a peer and its session id and tag, before
 * and after. Where it is run decides only when and on which thread that line appears.
 */
package app.cache;

import com.whatsapp.jid.UserJid;
import com.whatsapp.util.Log;

/**
 * Records, off the caller's thread, that a peer's session moved from one id and tag to another.
 */
public final class SessionUpdateTask implements Runnable {
    private final SessionRefresher refresher;
    private final UserJid jid;
    private final int previousId;
    private final int newId;
    private final String previousTag;
    private final String newTag;

    public SessionUpdateTask(SessionRefresher refresher, UserJid jid, int previousId, int newId, String previousTag, String newTag) {
        this.refresher = refresher;
        this.jid = jid;
        this.previousId = previousId;
        this.newId = newId;
        this.previousTag = previousTag;
        this.newTag = newTag;
    }

    @Override
    public final void run() {
        // String concatenation prints a null jid or tag as the text null and does not throw.
        Log.i("session-refresher/update " + jid + " id " + previousId + "->" + newId + " tag " + previousTag + "->" + newTag);
    }
}
