package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.LinkedHashSet;
import java.util.Set;

/** The users whose encryption sessions are due to be set up with the chat server, which is not rebuilt here. */
public class SessionStore {

    private static final SessionStore instance = new SessionStore();
    final Set<UserJid> pending = new LinkedHashSet<>();

    public static SessionStore getInstance() {
        return instance;
    }

    public synchronized void dispatch(UserJid jid) {
        // LinkedHashSet keeps first-queued order; adding a pending peer again changes nothing.
        pending.add(jid);
    }
}
