/*
 * Updates a contact's time value and name in the database and drops its cached entry. It then
 * sends a "status" update tagged with the source and posts a JidDispatchTask for the same jid.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

public final class ContactUpdateTask implements Runnable {
    private final Coordinator owner;
    private final UserJid userJid;
    private final long timestamp;
    private final String name;
    private final String source;

    public ContactUpdateTask(Coordinator coordinator, UserJid jid, long timestamp,
            String name, String source) {
        this.owner = coordinator;
        this.userJid = jid;
        this.timestamp = timestamp;
        this.name = name;
        this.source = source;
    }

    @Override
    public final void run() {
        Coordinator coordinator = this.owner;
        UserJid jid = this.userJid;
        long timeVal = this.timestamp;
        String name = this.name;
        String source = this.source;

        ContactsManager contacts = coordinator.contactsManager;

        contacts.database.updateContact(jid, timeVal, name);
        // The cached entry is removed rather than refreshed, so the cache no longer holds the
        // contact as it was before the update.
        contacts.cache.map.remove(jid);

        StatusGatewayWrapper poster = coordinator.statusUpdater;
        poster.update(source, jid, null, "status");

        // Dispatch session
        BackgroundPoster dispatcher = coordinator.poster;
        JidDispatchTask dispatchTask = new JidDispatchTask(coordinator, jid);
        // The dispatch is posted to run later on the poster's handler, after the database and
        // status steps have finished.
        dispatcher.handler.post(dispatchTask);
    }
}
