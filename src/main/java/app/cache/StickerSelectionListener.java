/*
 * Receives a selected StickerItem.
 */
package app.cache;

public interface StickerSelectionListener {

    void onStickerSelected(StickerItem sticker);
}
