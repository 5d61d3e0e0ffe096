/*
 * Collects analytics events in memory through one lazily created instance that owns its own
 * handler thread. Events enter by logEvent or send and stay in the events list.
 */
package app.cache;

import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues analytics events for upload. The analytics server is not part of this code, so the
 * queue is where events end.
 */
public class AnalyticsManager {
    public static volatile AnalyticsManager instance;

    public final AnalyticsHandlerThread handlerThread;
    public final List<Object> events = new ArrayList<>();

    public AnalyticsManager(AnalyticsHandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the
     * instance exists.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(new AnalyticsHandlerThread());
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized because events is an ArrayList written from several threads; only the event
     * itself is kept, and the other arguments do not change what is stored.
     */
    public synchronized void logEvent(Object event, Object extra, boolean immediate, int weight) {
        events.add(event);
    }

    public void send(Object event, Object extra, boolean immediate, int weight) {
        logEvent(event, extra, immediate, weight);
    }

    public static void dumpEvent(Object event, String prefix) {
        Log.i(prefix + "analytics/event " + event.getClass().getSimpleName());
    }
}
