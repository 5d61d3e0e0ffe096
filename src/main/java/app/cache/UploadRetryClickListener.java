package app.cache;

import android.view.View;

/**
 * Sends the sticker's file again: the row shows the upload in progress. The chat server that
 * receives it is not part of this program.
 */
public class UploadRetryClickListener extends StickerSearchClickBase {
    public final StickerMessageViewHolder holder;

    public UploadRetryClickListener(StickerMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before showInProgress, so the row draws the transfer as running.
        holder.message.fileData.transferring = true;
        holder.showInProgress();
    }
}
