package app.cache;

import com.whatsapp.jid.UserJid;

public class SessionRefresher {
    public static volatile SessionRefresher sharedInstance;
    public final BackgroundPoster backgroundPoster;
    public final Clock clock;
    public final ContactsManager contactsManager;
    public final IdentityStore identityStore;
    public final KeyStore keyStore;
    public final SessionCache sessionCache;
    public final SessionStore sessionStore;

    public SessionRefresher(BackgroundPoster backgroundPoster, KeyStore keyStore, ContactsManager contactsManager, SessionStore sessionStore, Clock clock, IdentityStore identityStore, SessionCache sessionCache) {
        this.backgroundPoster = backgroundPoster;
        this.keyStore = keyStore;
        this.contactsManager = contactsManager;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.identityStore = identityStore;
        this.sessionCache = sessionCache;
    }

    /**
     * Returns the shared instance of the refresher.
     * @return The shared refresher instance.
     */
    public static SessionRefresher getInstance() {
        if (sharedInstance == null) {
            synchronized (SessionRefresher.class) {
                if (sharedInstance == null) {
                    sharedInstance = new SessionRefresher(
                        BackgroundPoster.getInstance(),
                        AsyncRunner.getInstance(),
                        ContactsManager.getInstance(),
                        SessionStore.getInstance(),
                        Clock.INSTANCE,
                        IdentityStore.getInstance(),
                        SessionCache.getInstance()
                    );
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Updates the session record of a peer and, if the cache reports a change,
     * schedules the follow-up tasks.
     * @param id The peer identifier.
     * @param data The optional session state data.
     * @param oldId The serial the caller expects the stored record to have.
     * @param newId The new value to store.
     */
    public void updateSession(UserJid id, byte[] data, long oldId, int newId) {
        boolean idChanged;
        SessionRecord existingSession = sessionCache.getRecord(id);
        boolean sameId = existingSession != null && existingSession.serial == oldId;
        // With no new data, or when the stored serial already matches oldId, only the serial is
        // refreshed and the stored bytes stay unchanged.
        if (data == null || sameId) {
            idChanged = sessionCache.refreshRecord(id, newId);
        } else {
            idChanged = sessionCache.saveRecord(id, data, newId);
        }
        int previousId = 0;
        String previousTag = null;
        String newPsiId = null;
        // The previous id and tag are passed on only when the old record is not both counted and
        // holding a payload; otherwise the task gets 0 and null.
        if (existingSession != null && !(existingSession.count > 0 && existingSession.payload != null)) {
            previousId = existingSession.id;
        }
        if (existingSession != null && !(existingSession.count > 0 && existingSession.payload != null)) {
            previousTag = existingSession.tag;
        }
        // Read again after the write so the task gets the tag as the cache now holds it, which may
        // differ from the old record.
        SessionRecord updatedSession = sessionCache.getRecord(id);
        if (updatedSession != null) {
            newPsiId = updatedSession.tag;
        }
        // Follow-up work runs only when the cache reports a change, so a write that changes
        // nothing schedules nothing.
        if (idChanged) {
            AsyncRunner.execute(new SessionUpdateTask(this, id, previousId, newId, previousTag, newPsiId));
            backgroundPoster.handler.post(new SessionPostTask(this, id));
        }
    }
}
