package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * Dispatches one user jid through the coordinator's session store when run.
 */
public final class JidDispatchTask implements Runnable {
    private final Coordinator owner;
    private final UserJid userJid;

    public JidDispatchTask(Coordinator coordinator, UserJid jid) {
        this.owner = coordinator;
        this.userJid = jid;
    }

    @Override
    public final void run() {
        Coordinator coordinator = this.owner;
        UserJid jid = this.userJid;

        coordinator.sessionStore.dispatch(jid);
    }
}
