/*
 * Removes every protocol linked to a jid from the status cache, deletes the jid's chat rows, and
 * then posts a ProtocolRemovalRunnable with the same protocol list to the callback handler. An
 * empty list skips the loop, but the delete and the post still happen.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.List;

public final class ProtocolCleanupTask implements Runnable {
    private final ContactCoordinator owner;
    private final UserJid userJid;

    public ProtocolCleanupTask(ContactCoordinator coordinator,
            UserJid jid) {
        this.owner = coordinator;
        this.userJid = jid;
    }

    @Override
    public final void run() {
        ContactCoordinator coordinator = this.owner;
        UserJid targetJid = this.userJid;

        ProtocolServiceWrapper svcWrapper = coordinator.protocolManager;

        List<Protocol> protocols = svcWrapper.getProtocols(targetJid);

        for (Protocol p : protocols) {
            ProtocolStatusCache statusCache = svcWrapper.protocolStore;
            // Each protocol is removed with arguments 1 and false, before the chat rows are
            // deleted.
            statusCache.remove(p, 1, false);
        }

        ChatDatabaseHelper dbHelper = svcWrapper.chatStore;
        dbHelper.delete(targetJid);

        ProtocolRemovalRunnable removalTask = new ProtocolRemovalRunnable(svcWrapper, protocols);
        // Posting defers the removal runnable, so it runs after this task finishes and sees the
        // same list object.
        svcWrapper.background.callbackHandler.post(removalTask);
    }
}
