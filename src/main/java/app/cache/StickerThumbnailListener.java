/*
 * Callback for a sticker thumbnail load. It holds what the row needs to fall back to a full
 * sticker load when no thumbnail arrives.
 */
package app.cache;

import android.graphics.Bitmap;

import com.whatsapp.stickers.StickerView;

/**
 * Shows a sticker's thumbnail; a file that gives none is loaded as a plain sticker instead.
 */
public class StickerThumbnailListener {
    public final StickerMessageViewHolder holder;
    public final FileData fileData;
    public final StickerProtocol sticker;
    /**
     * Passed on unchanged to loadStickerImage.
     */
    public final boolean newMessage;

    public StickerThumbnailListener(StickerMessageViewHolder holder, FileData fileData, StickerProtocol sticker, boolean newMessage) {
        this.holder = holder;
        this.fileData = fileData;
        this.sticker = sticker;
        this.newMessage = newMessage;
    }

    public void onThumbnailLoaded(StickerView view, Bitmap thumbnail) {
        // A null thumbnail sends the sticker and newMessage to the holder's loadStickerImage and
        // leaves the view as it was.
        if (thumbnail != null) {
            view.setImageBitmap(thumbnail);
        } else {
            holder.loadStickerImage(sticker, newMessage);
        }
    }
}
