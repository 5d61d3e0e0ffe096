package app.cache;

import android.view.View;

/**
 * Starts the sticker's download: the row shows it in progress, and the next bind of the row
 * reloads the sticker by its key. The chat server that sends the file is not part of this
 * program.
 */
public class DownloadClickListener extends StickerSearchClickBase {
    public final StickerMessageViewHolder holder;

    public DownloadClickListener(StickerMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FileData fileData = holder.message.fileData;
        // A retry after a failure starts clean, because the failed flag is cleared as the transfer
        // is marked running.
        fileData.transferring = true;
        fileData.downloadFailed = false;
        // The next bind of the row reloads the sticker because of this flag.
        holder.wasDownloading = true;
        holder.showInProgress();
    }
}
