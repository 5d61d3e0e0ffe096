/*
 * Backs the storage usage screen's list: an optional loading header at position 0, then one row
 * per chat usage. A bound row loads the contact photo and shows the contact name, highlighted by
 * the search terms when a query is set. It also shows the chat's total size and gets a click
 * listener for that usage. updateChatMemory replaces or drops one chat's entry, re-sorts the list
 * and refreshes it.
 */
package app.cache;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentelio.R;
import com.zentelio.StorageUsageActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StorageUsageAdapter extends RecyclerAdapter {
    public final StorageUsageActivity activity;
    /**
     * While true, every item row is shifted down by one to make room for the header.
     */
    public boolean loadingVisible;
    public List usages;

    public StorageUsageAdapter(StorageUsageActivity storageUsageActivity, List list) {
        super();
        this.activity = storageUsageActivity;
        this.usages = list;
    }

    @Override
    public int getItemCount() {
        return (this.loadingVisible ? 1 : 0) + this.usages.size();
    }

    // The loading header, while shown, is the first item
    @Override
    public int getItemViewType(int position) {
        return this.loadingVisible && position == 0 ? 1 : 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 1) {
            return new StorageLoadingHolder(from.inflate(R.layout.storage_usage_loading_header, viewGroup, false));
        }
        return new StorageUsageRowHolder(this.activity, from.inflate(R.layout.storage_usage_row_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int i) {
        if (holder instanceof StorageUsageRowHolder) {
            StorageUsageRowHolder storageUsageRowHolder = (StorageUsageRowHolder) holder;
            // Subtracts the header slot: with the header shown, position 3 reads usages index 2.
            ChatStorageUsage usage = (ChatStorageUsage) this.usages.get(i - (!this.loadingVisible ? 0 : 1));
            StorageUsageActivity storageUsageActivity = storageUsageRowHolder.activity;
            ContactInfo contact = storageUsageActivity.contactStore.getContact(usage.getJid());
            // Without a contact the row keeps its old photo, name and size text, and only its
            // click listener is removed, so a recycled row does not act for an earlier usage.
            if (contact != null) {
                PhotoLoader photoLoader = storageUsageRowHolder.activity.photoLoader;
                photoLoader.loadPhoto(contact, storageUsageRowHolder.photoButton, false, new PhotoLoadCallback(photoLoader.settings.placeholder, contact));
                if (storageUsageRowHolder.activity.searchQuery != null) {
                    storageUsageRowHolder.nameView.bindHighlighted(contact, storageUsageRowHolder.activity.searchTerms);
                } else {
                    storageUsageRowHolder.nameView.bind(contact);
                }
                storageUsageRowHolder.sizeText.setText(DrawableUtils.formatFileSize(((DialogToastActivity) storageUsageRowHolder.activity).appLocale, usage.chatMemory.overallSize));
                storageUsageRowHolder.itemView.setOnClickListener(new StorageUsageRowClickListener(storageUsageRowHolder, usage));
                return;
            }
            storageUsageRowHolder.itemView.setOnClickListener(null);
        }
    }

    /**
     * 0 shows the header and any other value hides it. Each call reports an insert or removal at
     * position 0 without checking the earlier state, so it should be called only when the state
     * changes.
     */
    public void setLoadingVisible(int i) {
        this.loadingVisible = i == 0;
        if (i == 0) {
            super.observable.notifyItemRangeInserted(0, 1);
        } else {
            super.observable.notifyItemRangeRemoved(0, 1);
        }
    }

    /**
     * Finds the first usage with the given jid. A non-null memory replaces that entry's memory,
     * null removes the entry, and an unknown jid leaves everything unchanged.
     */
    public void updateChatMemory(JabberId jabberId, ChatMemory chatMemory) {
        int i = -1;
        Iterator it = this.usages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ChatStorageUsage usage = (ChatStorageUsage) it.next();
            if (usage.getJid().equals(jabberId)) {
                i = this.usages.indexOf(usage);
                break;
            }
        }
        if (i != -1) {
            ChatStorageUsage usage = (ChatStorageUsage) this.usages.get(i);
            if (chatMemory != null) {
                usage.chatMemory = chatMemory;
                this.usages.set(i, usage);
            } else {
                this.usages.remove(i);
            }
            // Re-sorts by the usages' natural order because a size change or removal can move
            // entries. A full notifyChanged then redraws every row.
            Collections.sort(this.usages);
            super.observable.notifyChanged();
        }
    }
}
