/*
 * Handles taps on a grid thumbnail. A tap opens the item, or toggles it while a selection is
 * active; a long press always toggles selection. Both gestures do nothing while the adapter has no
 * cursor, the fragment's UI is busy, or its handler has a pending message 0.
 */
package app.cache;

import android.view.View;

public class MediaGridViewHolder extends RecyclerViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final MediaGridAdapter adapter;
    public final CheckableMediaImageView view;

    public MediaGridViewHolder(MediaGridAdapter adapter, CheckableMediaImageView view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
        view.setOnClickListener(this);
        this.view.setOnLongClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MediaGridAdapter gridAdapter = this.adapter;
        if (gridAdapter.cursor != null && !gridAdapter.fragment.uiState.isBusy() && !this.adapter.fragment.handler.hasMessages(0)) {
            // While a selection is active, a tap toggles the item instead of opening it
            if (!this.adapter.fragment.selectedUris.isEmpty()) {
                this.adapter.fragment.toggleSelection(((MediaImageView) this.view).mediaItem);
                return;
            }
            MediaPickerFragment fragment = this.adapter.fragment;
            CheckableMediaImageView thumbView = this.view;
            fragment.openItem(((MediaImageView) thumbView).mediaItem, thumbView, false);
        }
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        MediaGridAdapter gridAdapter = this.adapter;
        // The long press is consumed even when ignored, so no click follows it.
        if (!(gridAdapter.cursor == null || gridAdapter.fragment.uiState.isBusy() || this.adapter.fragment.handler.hasMessages(0))) {
            this.adapter.fragment.toggleSelection(((MediaImageView) this.view).mediaItem);
        }
        return true;
    }
}
