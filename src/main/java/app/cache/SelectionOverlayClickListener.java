package app.cache;

import android.view.View;

/**
 * A tap on a sticker row's overlay in selection mode selects its message, or unselects it.
 */
public class SelectionOverlayClickListener implements View.OnClickListener {
    public final MediaItemHolder holder;

    public SelectionOverlayClickListener(MediaItemHolder mediaItemHolder) {
        this.holder = mediaItemHolder;
    }

    @Override
    public void onClick(View view) {
        RowsContainer rowsContainer = holder.rowContext.getRowsContainer();
        JidHolder key = holder.protocol.key;
        // remove returns false when the key was absent, so one tap toggles the selection.
        if (!rowsContainer.selectedKeys.remove(key)) {
            rowsContainer.selectedKeys.add(key);
        }
        // The view shows the set's state after the toggle.
        view.setSelected(rowsContainer.isSelected(holder.protocol));
    }
}
