/*
 * Maps message keys to messages. It copies a previous selection and disposes of it, then registers
 * for media updates. An update for a chat drops that chat's keys whose message the identity store
 * no longer returns, then runs onChange once if any key was dropped. Call dispose when discarding
 * the map so its listener is unregistered.
 */
package app.cache;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The selected messages by key. It takes over the selection it replaces, and drops the messages
 * that are deleted while selected, telling onChange.
 */
public class SelectionMap extends HashMap<JidHolder, Protocol> {
    public final ObserverRegistry registry;
    public final Runnable onChange;
    /**
     * Kept in a field so that the very object registered is the one later unregistered.
     */
    public final MediaUpdateListener listener = this::dropDeleted;

    public SelectionMap(BackgroundPoster toaster, ObserverRegistry registry, SelectionMap previous, Runnable onChange) {
        this.registry = registry;
        this.onChange = onChange;
        if (previous != null) {
            putAll(previous);
            previous.dispose();
        }
        registry.register(listener);
    }

    private void dropDeleted(JabberId chat) {
        boolean dropped = false;
        for (Iterator<JidHolder> keys = keySet().iterator(); keys.hasNext(); ) {
            JidHolder key = keys.next();
            if (key.remoteJid.equals(chat) && IdentityStore.getInstance().store.getProtocol(key) == null) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the scan.
                keys.remove();
                dropped = true;
            }
        }
        if (dropped) {
            onChange.run();
        }
    }

    public void dispose() {
        registry.unregister(listener);
    }
}
