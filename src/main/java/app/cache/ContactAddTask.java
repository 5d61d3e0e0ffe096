/*
 * Adds one contact to the coordinator's map wrapper and contact cache, then either sends a
 * notification or records the jid in the chat cache, depending on whether the map add succeeded.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

public final class ContactAddTask implements Runnable {
    private final ContactCoordinator owner;
    private final ContactInfo contactInfo;
    private final UserJid userJid;

    public ContactAddTask(ContactCoordinator contactCoordinator,
            ContactInfo info, UserJid jid) {
        this.owner = contactCoordinator;
        this.contactInfo = info;
        this.userJid = jid;
    }

    @Override
    public final void run() {
        ContactCoordinator coordinator = this.owner;
        ContactInfo info = this.contactInfo;
        UserJid jid = this.userJid;

        ContactCacheHelper cacheHelper = coordinator.contactCache;
        MapWrapper mapWrapper = coordinator.contactAdder;
        // The map add runs before the cache add, and its result picks the branch below.
        boolean added = mapWrapper.add(info);

        cacheHelper.add(info);

        // A true result sends a notification with type 2 for the contact's id and skips the chat
        // cache; a false result adds the jid to the chat cache instead.
        if (added) {
            ContactNotificationHelper notif = coordinator.notifier;
            notif.notify(jid, info.id, 2);
            return;
        }
        ChatCache chatCache = coordinator.userStore;
        chatCache.add(jid);
    }
}
