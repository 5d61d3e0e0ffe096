/*
 * Holds ExpiringCallbacks in a set and prunes the expired ones. Both methods lock on the set
 * itself, so any other access to the public set needs the same lock.
 */
package app.cache;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CallbackSet {

    /**
     * A raw HashSet, so adding an equal callback twice keeps only one entry.
     */
    public final Set callbacks;
    public CallbackSet() {
        this.callbacks = new HashSet();
    }

    public void add(ExpiringCallback expiringCallback) {
        synchronized (callbacks) {
            callbacks.add(expiringCallback);
        }
    }

    public void removeExpired() {
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                // Expired entries are gathered first and removed after the loop, since removing
                // from a HashSet while iterating it throws ConcurrentModificationException; the
                // list is allocated only once something has expired.
                List list = null;
                for (ExpiringCallback expiringCallback : (Set<ExpiringCallback>) callbacks) {
                    if (expiringCallback.isExpired()) {
                        if (list == null) {
                            list = new LinkedList();
                        }
                        list.add(expiringCallback);
                    }
                }
                if (list != null) {
                    for (ExpiringCallback expiringCallback : (List<ExpiringCallback>) list) {
                        callbacks.remove(expiringCallback);
                    }
                }
            }
        }
    }
}
