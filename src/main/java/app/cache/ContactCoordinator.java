package app.cache;

import android.os.Handler;
import android.os.Looper;

/** Holder of the services that the contact sync tasks reach. */
public class ContactCoordinator {

    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final BackgroundPoster poster = BackgroundPoster.getInstance();
    public final ProtocolServiceWrapper protocolManager = new ProtocolServiceWrapper(new ProtocolStatusCache(),
            new ChatDatabaseHelper(), new HandlerHolder(new Handler(Looper.getMainLooper())));
}
