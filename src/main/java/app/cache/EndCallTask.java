package app.cache;

import com.whatsapp.jid.UserJid;
import com.whatsapp.voipcalling.Voip;

/**
 * Ends the call with one contact on the call handler's thread.
 */
public final class EndCallTask implements Runnable {
    private final CallHandler handler;
    private final UserJid contactJid;

    public EndCallTask(CallHandler handler, UserJid contactJid) {
        this.handler = handler;
        this.contactJid = contactJid;
    }

    @Override
    public final void run() {
        // Ends the call by the contact's raw JID string, so contactJid must not be null.
        Voip.endCall(contactJid.getRawString());
    }
}
