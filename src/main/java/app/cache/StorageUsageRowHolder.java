/*
 * View holder for one chat row on the storage usage screen. It looks up the photo button and
 * used-space text once at construction and wraps the name view. The adapter's bind step fills
 * these views and reaches the activity through the holder.
 */
package app.cache;

import android.view.View;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.StorageUsageActivity;
import com.zentelio.ThumbnailButton;

public class StorageUsageRowHolder extends RecyclerViewHolder {
    public final StorageUsageActivity activity;
    public final ThumbnailButton photoButton;
    public final TextView sizeText;
    public final ContactNameViewHolder nameView;

    public StorageUsageRowHolder(StorageUsageActivity activity, View view) {
        super(view);
        this.activity = activity;
        this.photoButton = (ThumbnailButton) view.findViewById(R.id.storage_usage_contact_photo);
        this.sizeText = (TextView) view.findViewById(R.id.storage_usage_used_space);
        this.nameView = new ContactNameViewHolder(view, R.id.storage_usage_contact_name);
    }
}
