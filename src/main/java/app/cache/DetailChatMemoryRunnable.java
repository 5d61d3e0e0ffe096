package app.cache;

/**
 * Shows the detail screen's chat's new memory, on the main thread.
 */
public class DetailChatMemoryRunnable implements Runnable {
    public final StorageDetailListener listener;
    public final ChatMemory chatMemory;

    public DetailChatMemoryRunnable(StorageDetailListener listener, ChatMemory chatMemory) {
        this.listener = listener;
        this.chatMemory = chatMemory;
    }

    @Override
    public void run() {
        // The activity is read when this runs, not when it was built.
        listener.activity.showChatMemory(chatMemory);
    }
}
