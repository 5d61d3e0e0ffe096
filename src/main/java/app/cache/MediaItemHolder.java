/*
 * Holds the views of one sticker message row and binds a FileProtocol to them: the selection
 * overlay, the time label, the star icon, the sent-status icon, and the transfer controls that
 * StickerMessageViewHolder drives. bind chooses the control state from the file's transfer flags
 * and installs a long-click listener. A null message only clears the image and long-click. The
 * overlay and star views are created on first need and are afterwards only shown or hidden. The
 * alpha field feeds SelectionHighlightDrawable and is lowered by FadeAnimation.
 */
package app.cache;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelio.R;
import com.whatsapp.stickers.StickerView;

public class MediaItemHolder {
    public FileProtocol protocol;
    public final RowsAdapterContext rowContext;
    public final StickerView stickerView;
    public final TextView dateView;
    public final ImageView statusView;
    public final StickerMessageViewHolder controls;
    public final LinearLayout dateWrapper;
    /**
     * Starts at 0, so no highlight is painted until something raises it.
     */
    public float alpha;
    public View selectionOverlay;
    public ImageView starView;

    public MediaItemHolder(RowsAdapterContext rowsAdapterContext, View view) {
        this.rowContext = rowsAdapterContext;
        this.stickerView = (StickerView) view.findViewById(R.id.sticker_image);
        this.dateView = (TextView) view.findViewById(R.id.date);
        this.statusView = (ImageView) view.findViewById(R.id.status);
        this.controls = new StickerMessageViewHolder(view, rowsAdapterContext.animationHelper);
        this.dateWrapper = (LinearLayout) view.findViewById(R.id.date_wrapper);
    }

    /**
     * Creates the overlay once and adds it to the sticker view's parent, matching the parent in
     * both directions. Later calls only make it visible. The parent must be a ViewGroup.
     */
    public final void showOverlay() {
        View view = this.selectionOverlay;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        this.selectionOverlay = new SelectionOverlayView(this, this.rowContext.getContext());
        this.selectionOverlay.setClickable(true);
        this.selectionOverlay.setOnClickListener(new SelectionOverlayClickListener(this));
        ((ViewGroup) this.stickerView.getParent()).addView(this.selectionOverlay, new FrameLayout.LayoutParams(-1, -1));
    }

    public void bind(FileProtocol fileProtocol, boolean z) {
        this.protocol = fileProtocol;
        RowsContainer rowsContainer = this.rowContext.getRowsContainer();
        // With no rows container or outside selection mode, the overlay is hidden but kept for
        // reuse.
        if (rowsContainer == null || !rowsContainer.isInSelectionMode()) {
            View view = this.selectionOverlay;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            showOverlay();
            this.selectionOverlay.setSelected(this.rowContext.getRowsContainer().isSelected(fileProtocol));
        }
        if (fileProtocol != null) {
            // Only a true z resets the sticker's animation listener. Without a rows container, the
            // listener is left as it was and hasCallback becomes false.
            if (z) {
                boolean playable = false;
                if (rowsContainer != null) {
                    playable = rowsContainer.canPlay(fileProtocol);
                    StickerView stickerView = this.controls.stickerView;
                    if (playable) {
                        stickerView.animationListener = new StickerAnimationListener(rowsContainer, fileProtocol);
                    } else {
                        stickerView.animationListener = null;
                    }
                }
                this.controls.hasCallback = playable;
            }
            this.controls.bind((StickerProtocol) fileProtocol, z);
            FileData fileData = fileProtocol.fileData;
            // Fails early if the file data is missing. controls.bind checks the same thing.
            Assertions.checkNotNull(fileData);
            this.dateView.setText(DateFormatter.formatTime(this.rowContext.localeStrings,
                    this.rowContext.serverTime.adjustTime(fileProtocol.timestamp)));
            LinearLayout linearLayout = this.dateWrapper;
            if (linearLayout != null) {
                if (fileProtocol.starred) {
                    if (this.starView == null) {
                        this.starView = new ImageView(this.rowContext.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        // Gravity 16 centers the star vertically. The -2 sizes are WRAP_CONTENT.
                        layoutParams.gravity = 16;
                        this.starView.setLayoutParams(layoutParams);
                        LayoutUtils.setHorizontalMargins(this.rowContext.localeStrings, this.starView, 0,
                                DimenValues.instance.smallPadding);
                        // Index 0 places the star ahead of the wrapper's existing children.
                        this.dateWrapper.addView(this.starView, 0);
                        this.dateWrapper.setClipChildren(false);
                    }
                    this.starView.setImageDrawable(this.rowContext.getStarDrawable());
                    this.starView.setVisibility(View.VISIBLE);
                } else {
                    ImageView imageView = this.starView;
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
            // Status icon and tint are set only for outgoing messages. A tint resource of 0 leaves
            // the tint null, which clears any earlier tint.
            if (fileProtocol.key.fromMe && this.statusView != null) {
                int statusIcon = this.rowContext.getStatusIconResource(((Protocol) fileProtocol).status);
                ColorStateList tint = null;
                int tintColorRes = this.rowContext.getStatusTintColorResource(((Protocol) fileProtocol).status);
                if (tintColorRes != 0) {
                    tint = ContextColors.getColorStateList(this.rowContext.getContext(), tintColorRes);
                }
                ImageTintHelper.setImageTintList(this.statusView, tint);
                this.statusView.setImageResource(statusIcon);
            }
            // An active, unpaused transfer shows progress. A file not yet transferred, or an
            // incoming one whose download failed, shows retry. The exception is ready media on an
            // outgoing non-broadcast message, which hides the controls. Every other case hides
            // them too.
            if (fileData.transferring && !fileData.paused) {
                this.controls.showInProgress();
            } else if (!fileData.transferred || (fileData.downloadFailed && !fileProtocol.key.fromMe)) {
                if (!fileProtocol.mediaReady) {
                    this.controls.showRetry();
                } else {
                    JidHolder jidHolder = fileProtocol.key;
                    if (jidHolder.fromMe && !JidTypeChecker.isBroadcastJid(jidHolder.remoteJid)) {
                        this.controls.hideControls();
                    } else {
                        this.controls.showRetry();
                    }
                }
            } else {
                this.controls.hideControls();
            }
            // Rebinding replaces the previous long-click listener with one for this message.
            this.stickerView.setOnLongClickListener(new StickerLongClickListener(this, rowsContainer, fileProtocol));
            return;
        }
        // A null message leaves the date, star, status and control views as they were.
        this.stickerView.setImageDrawable(null);
        this.stickerView.setOnLongClickListener(null);
    }
}
