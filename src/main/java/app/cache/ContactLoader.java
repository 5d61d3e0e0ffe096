package app.cache;

/** Loads the contact behind a looked-up phone number and answers the requests made meanwhile. */
public class ContactLoader {

    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final ContactStore contactStore = contactsManager.contactStore;
    public final ContactObservers contactObservers;
    public final BackgroundPoster uiPoster = BackgroundPoster.getInstance();
    /**
     * Volatile because they are set and read across threads without a lock.
     */
    public volatile boolean cancelled;
    public volatile ContactLookupResult lookupResult;
    public ContactInfoTask3 contactTask;
    public ContactInfo contact;
    public boolean loaded;
    /**
     * Only the latest request is kept; an earlier one is overwritten, not queued.
     */
    ContactRequest lastRequest;
    ContactLookupResult lastRequestResult;

    public ContactLoader(ContactObservers contactObservers) {
        this.contactObservers = contactObservers;
    }

    /**
     * loaded is only ever set to true here; nothing resets it.
     */
    public void onContactLoaded(ContactInfo contact) {
        this.contact = contact;
        loaded = true;
    }

    // A request is answered with the lookup result at hand, which is null before the lookup ends
    public void handleRequest(ContactLookupResult result, ContactRequest request) {
        lastRequest = request;
        lastRequestResult = result;
    }
}
