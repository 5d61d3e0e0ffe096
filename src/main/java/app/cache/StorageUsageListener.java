/*
 * Keeps the storage usage screen's chat list in step with storage events. A full load replaces the
 * activity's list and shows it. An update merges new chats into a copy of the current list in size
 * order, then hands that list and the indices of inserted rows to showUsages. A single chat's
 * memory change is posted to the activity's background handler.
 */
package app.cache;

import com.zentelio.StorageUsageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorageUsageListener implements StorageUsageObserver {

    public final StorageUsageActivity activity;

    public StorageUsageListener(StorageUsageActivity storageUsageActivity) {
        this.activity = storageUsageActivity;
    }

    @Override
    public void onStorageLoaded(StorageUsageLoaded storageUsageMessages) {
        // The loaded list becomes the activity's list and is shown with no inserted positions. A
        // follow-up runnable is then posted to the background handler.
        StorageUsageActivity storageUsageActivity = this.activity;
        ArrayList arrayList = storageUsageMessages.usages;
        storageUsageActivity.chatUsages = arrayList;
        storageUsageActivity.showUsages(arrayList, null);
        ((DialogToastActivity) this.activity).backgroundPoster.handler.post(new StorageLoadedRunnable(this));
    }

    @Override
    public void onStorageUpdated(StorageUsageChanged storageUsageDelta) {
        StorageUsageActivity storageUsageActivity = this.activity;
        // Updates that arrive before the adapter exists are dropped.
        if (storageUsageActivity.usageAdapter != null) {
            ArrayList current = storageUsageActivity.chatUsages;
            List changed = storageUsageDelta.usages;
            // Sorts the changes in place so they are inserted in ascending order. The change list
            // must hold at least one entry, because element 0 is read unconditionally.
            Collections.sort(changed);
            int i = 0;
            ChatStorageUsage usage = (ChatStorageUsage) changed.get(0);
            ListPair merged;
            // Merges the changed entries into a copy of the current list and records the inserted positions.
            merge: {
                // If the first change is excluded, nothing is merged and the activity is left as
                // it was.
                if (!StorageUsageFilter.isExcluded(usage)) {
                    merged = new ListPair(new ArrayList(current), new ArrayList());
                    int changedIndex = 0;
                    for (; i < ((List) merged.first).size(); i++) {
                        // Changes whose jid is already listed are skipped, not updated. Running
                        // out of changes, or meeting an excluded one, ends the merge and keeps the
                        // insertions made so far.
                        while (containsJid((List) merged.first, usage)) {
                            changedIndex++;
                            if (changedIndex >= changed.size()) {
                                break merge;
                            }
                            usage = (ChatStorageUsage) changed.get(changedIndex);
                            if (StorageUsageFilter.isExcluded(usage)) {
                                break merge;
                            }
                        }
                        // Inserts the change before the first row it compares below and records
                        // that index as it stands after earlier inserts. Example: with current [A,
                        // B] and one change X at or above A but below B, the result is [A, X, B]
                        // with inserted index [1].
                        if (usage.compareSize((ChatStorageUsage) ((List) merged.first).get(i)) < 0) {
                            ((List) merged.first).add(i, usage);
                            ((List) merged.second).add(Integer.valueOf(i));
                            changedIndex++;
                            if (changedIndex >= changed.size()) {
                                break merge;
                            }
                            usage = (ChatStorageUsage) changed.get(changedIndex);
                            if (StorageUsageFilter.isExcluded(usage)) {
                                break merge;
                            }
                            // Stepping back makes the next pass compare the following change with
                            // the row just inserted at i.
                            i--;
                        }
                    }
                    // Changes that sort after every existing row are appended, stopping at the
                    // first excluded one. Each is recorded at the list's new last index.
                    for (; changedIndex < changed.size(); changedIndex++) {
                        ChatStorageUsage remaining = (ChatStorageUsage) changed.get(changedIndex);
                        if (StorageUsageFilter.isExcluded(remaining)) {
                            break;
                        }
                        ((List) merged.first).add(remaining);
                        ((List) merged.second).add(Integer.valueOf(((List) merged.first).size() - 1));
                    }
                } else {
                    merged = null;
                }
            }
            // The merged copy replaces the activity's list and is shown with the inserted indices.
            if (merged != null) {
                this.activity.chatUsages = (ArrayList) merged.first;
                this.activity.showUsages((ArrayList) merged.first, (List) merged.second);
            }
        }
    }

    /**
     * Matches by jid alone, so a change for a chat that is already listed counts as present
     * whatever its size.
     */
    private static boolean containsJid(List list, ChatStorageUsage usage) {
        for (Object entry : list) {
            if (((ChatStorageUsage) entry).getJid().equals(usage.getJid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onChatMemoryChanged(JabberId jabberId, ChatMemory chatMemory) {
        ((DialogToastActivity) this.activity).backgroundPoster.handler.post(new ChatMemoryUpdateRunnable(this, jabberId, chatMemory));
    }
}
