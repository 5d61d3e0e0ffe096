/*
 * View holder for the loading header row, adding nothing to its base holder.
 */
package app.cache;

import android.view.View;

public class StorageLoadingHolder extends RecyclerViewHolder {
    public StorageLoadingHolder(View v) {
        super(v);
    }
}
