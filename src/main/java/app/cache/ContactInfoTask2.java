/*
 * Stores a single contact through the handler's repository, then dispatches the contact's jid
 * through the session store, in that order.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.Collection;
import java.util.Collections;

public final class ContactInfoTask2 implements Runnable {
    private final ContactInfoHandler owner;
    private final ContactInfo contactInfo;
    private final UserJid userJid;

    public ContactInfoTask2(ContactInfoHandler handler,
            ContactInfo info, UserJid jid) {
        this.owner = handler;
        this.contactInfo = info;
        this.userJid = jid;
    }

    @Override
    public final void run() {
        ContactInfoHandler handler = this.owner;
        ContactInfo info = this.contactInfo;
        UserJid jid = this.userJid;

        // The single contact is wrapped in an immutable one-element collection because addContacts
        // takes a collection.
        Collection<ContactInfo> list = Collections.singleton(info);
        ContactRepoWrapper log = handler.contactRepo;
        log.addContacts(list);

        SessionStore statusLogger = handler.sessionStore;
        statusLogger.dispatch(jid);
    }
}
