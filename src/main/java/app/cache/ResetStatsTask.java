/*
 * Sets seven recorded stats to -1 and then starts a background full sync by handing a
 * BackgroundSyncTask to AsyncRunner.
 */
package app.cache;

public final class ResetStatsTask implements Runnable {
    private final ContactCoordinator owner;

    public ResetStatsTask(ContactCoordinator contactCoordinator) {
        this.owner = contactCoordinator;
    }

    @Override
    public final void run() {
        ContactCoordinator coordinator = this.owner;

        StatsRecorder stats = coordinator.statsStore;
        // reset all recorded values to -1
        stats.setLastSeen(-1L);
        stats.setLastSync(-1L);
        stats.setLastConnect(-1L);
        stats.setLastNotify(-1L);
        stats.setLastRequest(-1L);
        stats.setLastPing(-1L);
        stats.setLastAck(-1L);

        // trigger sync start
        AsyncRunner.execute(new BackgroundSyncTask(coordinator));
    }
}
