package app.cache;

import com.whatsapp.jid.UserJid;
import com.whatsapp.util.Log;

/**
 * Tells the call session, off the call thread, that the call with a contact has ended.
 */
public final class NotifyTask implements Runnable {
    private final CallSession session;
    private final UserJid contactJid;

    public NotifyTask(CallSession session, UserJid contactJid) {
        this.session = session;
        this.contactJid = contactJid;
    }

    @Override
    public final void run() {
        // Logged before end() runs, so the entry appears even if end throws.
        Log.i("voip/call-ended-for-contact " + contactJid);
        session.end();
    }
}
