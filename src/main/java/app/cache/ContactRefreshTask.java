/*
 * Writes a contact to the database and cache with its lastUpdated reset, clears the jid's presence
 * and typing caches, and then posts a ContactAddTask for the same contact and jid.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

public final class ContactRefreshTask implements Runnable {
    private final ContactCoordinator owner;
    private final ContactInfo contactInfo;
    private final UserJid userJid;

    public ContactRefreshTask(ContactCoordinator contactCoordinator,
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

        // lastUpdated is zeroed before the insert, so both the stored row and the cached object
        // carry 0.
        info.lastUpdated = 0L;

        ContactsManager contacts = coordinator.contactsManager;
        contacts.database.insertContact(info);
        contacts.cache.add(info);

        ChatStateCleaner cleaner = coordinator.chatStateCleaner;
        cleaner.presenceCache.clear(jid);
        cleaner.typingCache.clear(jid);

        BackgroundPoster poster = coordinator.poster;
        ContactAddTask addTask = new ContactAddTask(coordinator, info, jid);
        // The add task is posted to the handler, so it runs after this task returns, not inline.
        poster.handler.post(addTask);
    }
}
