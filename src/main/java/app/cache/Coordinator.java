package app.cache;

/** Holder of the services that the contact update and session tasks reach. */
public class Coordinator {

    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final SessionStore sessionStore = SessionStore.getInstance();
    public final ConnectionManager connectionManager = ConnectionManager.getInstance();
    public final BackgroundPoster poster = BackgroundPoster.getInstance();
}
