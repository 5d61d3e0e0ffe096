/*
 * Gathers the shared contact manager and poster singletons, along with fresh helper instances, so
 * contact sync work reaches all of them through one object. Each coordinator gets its own helpers,
 * while contactsManager and poster are the same for the whole process.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;

/** Holder of the services that the contact sync tasks reach. */
public class ContactCoordinator {

    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final BackgroundPoster poster = BackgroundPoster.getInstance();
    public SyncManagerWrapper syncManager = new SyncManagerWrapper();
    public final ContactCacheHelper contactCache = new ContactCacheHelper();
    public final MapWrapper contactAdder = new MapWrapper();
    public final ContactNotificationHelper notifier = new ContactNotificationHelper();
    public final ChatCache userStore = new ChatCache();
    public final ChatStateCleaner chatStateCleaner = new ChatStateCleaner();
    public final StatsRecorder statsStore = new StatsRecorder();
    /**
     * The protocol wrapper gets a handler bound to the main looper.
     */
    public final ProtocolServiceWrapper protocolManager = new ProtocolServiceWrapper(new ProtocolStatusCache(),
            new ChatDatabaseHelper(), new HandlerHolder(new Handler(Looper.getMainLooper())));
}
