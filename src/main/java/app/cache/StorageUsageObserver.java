package app.cache;

/**
 * Told of the storage scan's results: the full list, a change of some chats, and one chat's new
 * memory.
 */
public interface StorageUsageObserver {
    void onStorageLoaded(StorageUsageLoaded loaded);

    void onStorageUpdated(StorageUsageChanged changed);

    /**
     * Carries a single chat's memory, unlike the list-based callbacks above.
     */
    void onChatMemoryChanged(JabberId jid, ChatMemory chatMemory);
}
