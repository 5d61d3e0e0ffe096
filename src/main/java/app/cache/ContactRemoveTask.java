/*
 * Removes one user jid from the coordinator's chat cache and does nothing else.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

public final class ContactRemoveTask implements Runnable {
    private final ContactCoordinator owner;
    private final UserJid userJid;

    public ContactRemoveTask(ContactCoordinator contactCoordinator,
            UserJid userJid) {
        this.owner = contactCoordinator;
        this.userJid = userJid;
    }

    @Override
    public final void run() {
        ContactCoordinator coordinator = this.owner;
        UserJid targetJid = this.userJid;

        ChatCache chatCache = coordinator.userStore;
        chatCache.remove(targetJid);
    }
}
