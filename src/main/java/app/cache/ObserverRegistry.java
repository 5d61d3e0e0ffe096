/*
 * Keeps media listeners, each at most once, and tells every one of a changed chat.
 */
package app.cache;

import java.util.ArrayList;

/**
 * The listeners of changes to the stored messages; the message store tells it of each change.
 */
public class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();
    private final ArrayList<MediaUpdateListener> listeners = new ArrayList<>();

    public synchronized void register(MediaUpdateListener listener) {
        // Registering the same listener twice is ignored, so it hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(MediaUpdateListener listener) {
        listeners.remove(listener);
    }

    public void notifyMediaChanged(JabberId chat) {
        ArrayList<MediaUpdateListener> current;
        synchronized (this) {
            // Listeners run on a copy taken under the lock, so one may unregister itself during
            // its call and no callback holds the lock.
            current = new ArrayList<>(listeners);
        }
        for (MediaUpdateListener listener : current) {
            listener.onMediaChanged(chat);
        }
    }
}
