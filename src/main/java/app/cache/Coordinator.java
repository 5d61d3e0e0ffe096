package app.cache;

import android.app.Application;
import android.preference.PreferenceManager;

/** Holder of the services that the contact update and session tasks reach. */
public class Coordinator {

    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final SessionStore sessionStore = SessionStore.getInstance();
    public final ConnectionManager connectionManager = ConnectionManager.getInstance();
    public final BackgroundPoster poster = BackgroundPoster.getInstance();
    public final AppServices services = new AppServices(new PreferenceRoot(PreferenceManager.getDefaultSharedPreferences(AppContext.instance.application)),
            AppContextHolder.INSTANCE, AnalyticsManager.getInstance());
    public final BackgroundBase logFactory = new BackgroundBase(new BaseProvider());
    public final ApplicationHolder appHolder = new ApplicationHolder((Application) AppContext.instance.application);
    public final CallManagerWrapper callManager = new CallManagerWrapper();
}
