/*
 * Holds the state for an async status task: a weak reference to the statuses fragment, so a
 * pending task does not keep it alive, plus shared singletons and an id set.
 */
package app.cache;

import com.zentelio.StatusesFragment;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class StatusDataHelper extends AsyncTaskHandle {
    public final AppConfig appConfig = AppConfig.getInstance();
    public final WeakReference fragmentRef;
    public final Set statusIds;
    public final Set processedIds;
    public final StatusLoader statusLoader = StatusLoader.getInstance();
    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final MediaManager mediaManager = MediaManager.getInstance();
    public final boolean featureEnabled;

    public StatusDataHelper(StatusesFragment statusesFragment) {
        this.fragmentRef = new WeakReference(statusesFragment);
        // The fragment's own set object is shared, not copied, so changes through either reference
        // are seen by both.
        this.statusIds = statusesFragment.statusIds;
        this.processedIds = new HashSet();
        // The feature flag is read once here, so later changes to it are not seen by this helper.
        this.featureEnabled = AppConfig.isFeatureEnabled();
    }
}
