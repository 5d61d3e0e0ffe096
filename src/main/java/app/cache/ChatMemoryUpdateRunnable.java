package app.cache;

/**
 * Applies one chat's new memory to the storage list, on the main thread.
 */
public class ChatMemoryUpdateRunnable implements Runnable {
    public final StorageUsageListener listener;
    public final JabberId jid;
    public final ChatMemory chatMemory;

    public ChatMemoryUpdateRunnable(StorageUsageListener listener, JabberId jid, ChatMemory chatMemory) {
        this.listener = listener;
        this.jid = jid;
        this.chatMemory = chatMemory;
    }

    @Override
    public void run() {
        // Reads listener.activity when it runs, so it updates whichever screen the listener holds
        // at that time.
        listener.activity.usageAdapter.updateChatMemory(jid, chatMemory);
    }
}
