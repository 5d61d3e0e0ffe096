package app.cache;

/**
 * Which chats the storage list leaves out: those that take no storage.
 */
public class StorageUsageFilter {

    public static boolean isExcluded(ChatStorageUsage usage) {
        // A chat with no memory info counts as taking no storage; a size of zero or less is also
        // left out.
        return usage.chatMemory == null || usage.chatMemory.overallSize <= 0;
    }
}
