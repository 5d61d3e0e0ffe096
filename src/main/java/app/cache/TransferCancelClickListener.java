/*
 * On a tap, marks the sticker file as not transferring, clears the holder's downloading flag and
 * shows the retry control.
 */
package app.cache;

import android.view.View;

/**
 * Cancels the sticker's transfer, which offers the retry again.
 */
public class TransferCancelClickListener extends StickerSearchClickBase {
    public final StickerMessageViewHolder holder;

    public TransferCancelClickListener(StickerMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.message.fileData.transferring = false;
        holder.wasDownloading = false;
        holder.showRetry();
    }
}
