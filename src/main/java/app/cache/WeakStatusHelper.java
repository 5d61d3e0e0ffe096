/*
 * Task handle holding the statuses fragment only through a weak reference, so a pending task does
 * not keep it alive, together with the status repository singleton.
 */
package app.cache;

import com.zentelio.StatusesFragment;

import java.lang.ref.WeakReference;

public class WeakStatusHelper extends AsyncTaskHandle {
    public final StatusRepository statusRepository = StatusRepository.getInstance();
    public final WeakReference fragmentRef;

    public WeakStatusHelper(StatusesFragment statusesFragment) {
        this.fragmentRef = new WeakReference(statusesFragment);
    }
}
