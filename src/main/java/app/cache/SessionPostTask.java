package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * Hands the peer whose session changed to the session store, on the poster's thread.
 */
public final class SessionPostTask implements Runnable {
    private final SessionRefresher refresher;
    private final UserJid jid;

    public SessionPostTask(SessionRefresher refresher, UserJid jid) {
        this.refresher = refresher;
        this.jid = jid;
    }

    @Override
    public final void run() {
        // Queues the peer on the session store; a peer already pending stays once, in its first
        // place.
        refresher.sessionStore.dispatch(jid);
    }
}
