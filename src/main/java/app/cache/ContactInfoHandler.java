/*
 * Holds the address book repository and the session store, so a contact-info update reaches both
 * through one object.
 */
package app.cache;

/** The stores a contact-info update reaches. */
public class ContactInfoHandler {

    public final ContactRepoWrapper contactRepo;
    public final SessionStore sessionStore;

    public ContactInfoHandler(ContactRepoWrapper contactRepo, SessionStore sessionStore) {
        this.contactRepo = contactRepo;
        this.sessionStore = sessionStore;
    }
}
