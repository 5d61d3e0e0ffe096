/*
 * Drives image loading and transfer controls for one sticker message view. bind stores the
 * message, optionally clears the old image, and then takes one of two paths. With a request source
 * plus a file or URL, it loads a thumbnail through AnimationHelper; otherwise it loads the sticker
 * through MediaHelper. showRetry, showInProgress and hideControls each set the control frame,
 * button and click listeners to one state. They read the message field, so bind must run before
 * any of them.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;

import com.zentelio.CircularProgressBar;
import com.zentelio.R;
import com.zentelio.WaButton;
import com.whatsapp.stickers.StickerView;

public class StickerMessageViewHolder {
    public final Clock clock;
    public final MessageSender storageHelper;
    public final LocaleStrings strings;
    public final MediaHelper mediaHelper;
    public final ThumbCache thumbCache;
    public final StickerCache stickerCache;
    public final CircularProgressBar progressBar;
    public final ImageView cancelButton;
    public final WaButton controlButton;
    public final View controlFrame;
    public final StickerView stickerView;
    public View root;
    public FileProtocol message;
    /**
     * When true and the bind is not fresh, the next sticker load goes by message key. Every load
     * clears it.
     */
    public boolean wasDownloading;
    /**
     * Set by MediaItemHolder.bind when the rows container can play the sticker.
     */
    public boolean hasCallback;
    public final AnimationHelper rowHolder;
    public StickerSearchClickBase retryListener;
    public StickerSearchClickBase downloadListener;
    public StickerSearchClickBase cancelListener;
    public final View.OnClickListener clickListener;
    public final ThumbnailLoadCallback progressListener;

    public StickerMessageViewHolder(View view, AnimationHelper animationHelper) {
        this.clock = Clock.getInstance();
        this.storageHelper = MessageSender.getInstance();
        this.strings = LocaleStrings.getInstance();
        this.mediaHelper = MediaHelper.getInstance();
        this.thumbCache = ThumbCache.getInstance();
        this.stickerCache = StickerCache.getInstance();
        // showInProgress attaches retryListener, a TransferCancelClickListener. showRetry attaches
        // cancelListener, an UploadRetryClickListener, for unsent outgoing messages and
        // downloadListener for the rest.
        this.retryListener = new TransferCancelClickListener(this);
        this.downloadListener = new DownloadClickListener(this);
        this.cancelListener = new UploadRetryClickListener(this);
        this.clickListener = new StickerClickListener(this);
        this.progressListener = new StickerProgressCallback(this);
        this.root = view;
        this.stickerView = (StickerView) view.findViewById(R.id.sticker_image);
        this.progressBar = (CircularProgressBar) view.findViewById(R.id.progress_bar);
        this.progressBar.paddingOffset = 0;
        this.cancelButton = (ImageView) view.findViewById(R.id.cancel_download);
        this.controlFrame = view.findViewById(R.id.control_frame);
        this.controlButton = (WaButton) view.findViewById(R.id.control_btn);
        this.rowHolder = animationHelper;
    }

    /**
     * Outgoing messages that are not yet uploaded get an upload button. Everything else gets a
     * download button labelled with the media size. Both the button and a tap on the sticker
     * trigger the same listener.
     */
    public void showRetry() {
        View view = this.controlFrame;
        view.setVisibility(View.VISIBLE);
        MediaViewUtils.updateTransferControls(false, false, false, view, this.progressBar, this.cancelButton, this.controlButton);
        this.stickerView.setContentDescription(this.strings.getString(R.string.retry));
        if (this.message.key.fromMe && !ProtocolUtils.isUploaded(this.message)) {
            this.controlButton.setText(this.strings.getString(R.string.retry));
            this.controlButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_upload, 0, 0, 0);
            this.controlButton.setOnClickListener(this.cancelListener);
            this.stickerView.setOnClickListener(this.cancelListener);
        } else {
            WaButton waButton = this.controlButton;
            LocaleStrings localeStrings = this.strings;
            FileProtocol fileProtocol = this.message;
            // A mediaSize of zero or less counts as unknown and leaves the label empty. A positive
            // size is formatted by formatFileSize.
            long size = 0;
            if (fileProtocol.mediaSize > 0) {
                size = fileProtocol.mediaSize;
            }
            waButton.setText(!(size > 0) ? "" : DrawableUtils.formatFileSize(localeStrings, size));
            this.controlButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_download, 0, 0, 0);
            this.controlButton.setOnClickListener(this.downloadListener);
            this.stickerView.setOnClickListener(this.downloadListener);
        }
    }

    public void showInProgress() {
        // Incoming transfers show progress, with the same listener on the button and the bar.
        // Outgoing transfers hide the frame. In both cases tapping the sticker does nothing while
        // the transfer runs.
        if (!this.message.key.fromMe) {
            View view = this.controlFrame;
            view.setVisibility(View.VISIBLE);
            MediaViewUtils.updateTransferControls(true, false, false, view, this.progressBar, this.cancelButton, this.controlButton);
            this.stickerView.setContentDescription(this.strings.getString(R.string.image_transfer_in_progress));
            this.controlButton.setOnClickListener(this.retryListener);
            this.progressBar.setOnClickListener(this.retryListener);
        } else {
            this.controlFrame.setVisibility(View.GONE);
        }
        this.stickerView.setOnClickListener(null);
    }

    /**
     * The frame is hidden and taps on the sticker go to the normal click listener.
     */
    public void hideControls() {
        View view = this.controlFrame;
        view.setVisibility(View.GONE);
        MediaViewUtils.updateTransferControls(false, false, false, view, this.progressBar, this.cancelButton, this.controlButton);
        this.controlButton.setOnClickListener(null);
        this.stickerView.setOnClickListener(this.clickListener);
    }

    public void bind(StickerProtocol stickerProtocol, boolean z) {
        this.message = stickerProtocol;
        // A true z clears the old image first, so a reused view does not keep showing the previous
        // sticker while the new one loads.
        if (z) {
            this.stickerView.setImageDrawable(null);
        }
        StickerImageRequest request = StickerImageRequest.from(stickerProtocol);
        FileData fileData = stickerProtocol.fileData;
        Assertions.checkNotNull(fileData);
        int dimensionPixelSize = this.stickerView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.conversation_row_sticker_size);
        // The click listener is cleared here. The show method that MediaItemHolder.bind calls
        // afterwards sets it again.
        this.stickerView.setOnClickListener(null);
        this.stickerView.setContentDescription(this.strings.getString(R.string.sticker_message_content_description));
        // The thumbnail path needs a request source and either a local file or a media URL.
        // Otherwise the sticker loads directly. Width and height both use the row sticker size.
        if (request.source != null && (fileData.file != null || stickerProtocol.mediaUrl != null)) {
            this.rowHolder.loadThumbnail(request, 1, this.stickerView, dimensionPixelSize, dimensionPixelSize, true,
                    new StickerThumbnailListener(this, fileData, stickerProtocol, z));
        } else {
            loadStickerImage(stickerProtocol, z);
        }
        this.root.invalidate();
    }

    /**
     * A keyed load after a download is used only on a non-fresh bind (z false). A fresh bind drops
     * it and loads normally.
     */
    public final void loadStickerImage(StickerProtocol stickerProtocol, boolean z) {
        if (this.wasDownloading && !z) {
            this.wasDownloading = false;
            this.mediaHelper.loadStickerForKey(stickerProtocol, this.stickerView, this.progressListener, stickerProtocol.key,
                    false);
            return;
        }
        this.wasDownloading = false;
        this.mediaHelper.loadSticker(stickerProtocol, this.stickerView, this.progressListener);
    }
}
