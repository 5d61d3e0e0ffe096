package app.cache;

import android.view.View;

/**
 * A long press on a sticker selects its message, which starts the selection mode, and shows the
 * row's overlay.
 */
public class StickerLongClickListener implements View.OnLongClickListener {
    public final MediaItemHolder holder;
    public final RowsContainer rowsContainer;
    public final FileProtocol protocol;

    public StickerLongClickListener(MediaItemHolder mediaItemHolder, RowsContainer rowsContainer, FileProtocol fileProtocol) {
        this.holder = mediaItemHolder;
        this.rowsContainer = rowsContainer;
        this.protocol = fileProtocol;
    }

    @Override
    public boolean onLongClick(View view) {
        // Without a container there is no selection, so the press is not consumed.
        if (rowsContainer == null) {
            return false;
        }
        // The key is added before the rebind so that bind draws the row as selected.
        rowsContainer.selectedKeys.add(protocol.key);
        holder.bind(protocol, false);
        // Consumes the press so that no click follows it.
        return true;
    }
}
