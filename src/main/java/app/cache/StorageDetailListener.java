/*
 * Passes storage-usage events to the detail screen, acting only on memory changes for the chat
 * that screen shows. Load and update events are ignored.
 */
package app.cache;

import com.zentelio.StorageUsageDetailActivity;

public class StorageDetailListener implements StorageUsageObserver {

    public final StorageUsageDetailActivity activity;

    public StorageDetailListener(StorageUsageDetailActivity storageUsageDetailActivity) {
        this.activity = storageUsageDetailActivity;
    }

    @Override
    public void onStorageLoaded(StorageUsageLoaded storageUsageMessages) {
    }

    @Override
    public void onStorageUpdated(StorageUsageChanged storageUsageDelta) {
    }

    @Override
    public void onChatMemoryChanged(JabberId jabberId, ChatMemory chatMemory) {
        // A matching chat is handled by posting a runnable to the activity's background poster
        // handler, so it runs on that handler's thread, not the caller's.
        if (jabberId.equals(this.activity.jid)) {
            ((DialogToastActivity) this.activity).backgroundPoster.handler.post(new DetailChatMemoryRunnable(this, chatMemory));
        }
    }
}
