package app.cache;

/**
 * Once the full list is shown, hides the loading header.
 */
public class StorageLoadedRunnable implements Runnable {
    public final StorageUsageListener listener;

    public StorageLoadedRunnable(StorageUsageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        StorageUsageAdapter adapter = listener.activity.usageAdapter;
        // Calls the adapter only while the header still shows, so a second run changes nothing.
        if (adapter.loadingVisible) {
            adapter.setLoadingVisible(8);
        }
    }
}
