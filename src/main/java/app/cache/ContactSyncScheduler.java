/*
 * Holds the four collaborators passed to the constructor, a one-day interval and a set of pending
 * entries, with no logic of its own.
 */
package app.cache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ContactSyncScheduler {
    /**
     * 24 hours, which is 86,400,000 milliseconds.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
    public static volatile ContactSyncScheduler sharedInstance;
    /**
     * Raw, unsynchronized HashSet that starts empty.
     */
    public final Set pendingJids = new HashSet();
    public final ContactsManager contactsManager;
    public final MeManager meManager;
    /**
     * Not final, so it can be replaced after construction.
     */
    public RetryCounter retryCounter;
    public final SettingsStore settingsStore;

    public ContactSyncScheduler(
            MeManager meManager,
            SettingsStore settingsStore,
            ContactsManager contactsManager,
            RetryCounter retryCounter) {
        this.meManager = meManager;
        this.settingsStore = settingsStore;
        this.contactsManager = contactsManager;
        this.retryCounter = retryCounter;
    }
}
