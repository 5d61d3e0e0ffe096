/*
 * Wraps a single logEvent call, not immediate and with no extra, as a Runnable that can be posted
 * to a Handler such as AnalyticsHandlerThread's.
 */
package app.cache;

/**
 * Logs one event on the analytics thread.
 */
public final class AnalyticsPostTask implements Runnable {
    private final AnalyticsManager manager;
    private final Object event;
    private final int weight;

    public AnalyticsPostTask(AnalyticsManager manager, Object event, int weight) {
        this.manager = manager;
        this.event = event;
        this.weight = weight;
    }

    @Override
    public final void run() {
        manager.logEvent(event, null, false, weight);
    }
}
