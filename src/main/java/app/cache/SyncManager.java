package app.cache;

/**
 * Syncing of the action modes' changes; none is called here.
 */
public class SyncManager {
}
