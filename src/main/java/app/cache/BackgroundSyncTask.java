/*
 * Runs a full background sync through the coordinator's SyncManagerWrapper with a fixed set of
 * nine arguments and no other work.
 */
package app.cache;

public final class BackgroundSyncTask implements Runnable {
    private final ContactCoordinator owner;

    public BackgroundSyncTask(ContactCoordinator contactCoordinator) {
        this.owner = contactCoordinator;
    }

    @Override
    public final void run() {
        ContactCoordinator coordinator = this.owner;

        SyncManagerWrapper syncManager = coordinator.syncManager;
        syncManager.sync(SyncType.BACKGROUND_FULL, false, true, true, true, true, false, true, true);
    }
}
