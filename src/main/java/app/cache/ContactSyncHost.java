package app.cache;

/** Owner of the contact sync state. */
public class ContactSyncHost {

    public final ContactSyncState syncState;

    public ContactSyncHost(ContactSyncState syncState) {
        // One state for the host's lifetime; the field is never reassigned.
        this.syncState = syncState;
    }
}
