/*
 * Long-press handler that toggles the selection of the grid item at the tagged position. It shows
 * or hides that cell's check mark to match and tells the activity the selection changed.
 */
package com.smart.whatsappcleaner;

import android.util.Log;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MediaGridAdapter adapter;
    private final ViewHolder holder;

    ItemLongClickListener(MediaGridAdapter adapter2, ViewHolder holder) {
        this.adapter = adapter2;
        this.holder = holder;
    }

    public boolean onLongClick(View v) {
        // The position comes from the thumbnail's tag, which getView rewrites on each bind, so a
        // recycled cell maps to the item it currently shows.
        int position = ((Integer) v.getTag()).intValue();
        if (!((MediaThumbnailItem) this.adapter.items.get(position)).isSelected()) {
            ((MediaThumbnailItem) this.adapter.items.get(position)).setSelected(true);
            this.holder.checkView.setVisibility(View.VISIBLE);
            this.adapter.activity.onSelectionChanged();

        } else {
            ((MediaThumbnailItem) this.adapter.items.get(position)).setSelected(false);
            this.holder.checkView.setVisibility(View.GONE);
            this.adapter.activity.onSelectionChanged();
        }
        Log.e("button clicked", "yes");
        // Returning true consumes the long press, so the short-click handler does not also fire
        // for it.
        return true;
    }
}
