/*
 * Applies search text to the storage usage list. Each text change or submit stores the raw query,
 * parses it into terms using the activity's search locale, and redraws from the full chat usage
 * list. The adapter uses the stored query and terms when binding names.
 */
package app.cache;

import com.zentelio.StorageUsageActivity;

public class StorageSearchListener implements SearchListener {

    public final StorageUsageActivity activity;

    public StorageSearchListener(StorageUsageActivity storageUsageActivity) {
        this.activity = storageUsageActivity;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        StorageUsageActivity storageUsageActivity = this.activity;
        storageUsageActivity.searchQuery = str;
        // Terms are rebuilt from the whole string on every call.
        storageUsageActivity.searchTerms = AudioTypeResolver.parseSearchTerms(str, storageUsageActivity.searchLocale);
        // The full chatUsages list is passed each time, not the rows currently shown, and no
        // inserted positions are given.
        this.activity.showUsages(this.activity.chatUsages, null);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        StorageUsageActivity storageUsageActivity = this.activity;
        storageUsageActivity.searchQuery = str;
        storageUsageActivity.searchTerms = AudioTypeResolver.parseSearchTerms(str, storageUsageActivity.searchLocale);
        this.activity.showUsages(this.activity.chatUsages, null);
        return false;
    }
}
