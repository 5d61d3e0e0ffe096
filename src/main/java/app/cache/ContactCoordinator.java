package app.cache;

/** Holder of the services that the contact sync tasks reach. */
public class ContactCoordinator {

    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final BackgroundPoster poster = BackgroundPoster.getInstance();
}
