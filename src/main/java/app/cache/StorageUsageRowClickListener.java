/*
 * Click handler made for each row; it starts the detail activity from the row holder's activity.
 */
package app.cache;

import android.content.Intent;
import android.view.View;

import com.zentelio.StorageUsageDetailActivity;

/**
 * Opens the storage detail screen of the row's chat.
 */
public class StorageUsageRowClickListener implements View.OnClickListener {
    public final StorageUsageRowHolder holder;
    public final ChatStorageUsage usage;

    public StorageUsageRowClickListener(StorageUsageRowHolder holder, ChatStorageUsage usage) {
        this.holder = holder;
        this.usage = usage;
    }

    @Override
    public void onClick(View view) {
        // The chat goes as the raw string of its JID under the extra key "jid", so the detail
        // screen must read that same key.
        holder.activity.startActivity(new Intent(holder.activity, StorageUsageDetailActivity.class)
                .putExtra("jid", usage.getJid().getRawString()));
    }
}
