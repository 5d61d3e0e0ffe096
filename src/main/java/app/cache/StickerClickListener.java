package app.cache;

/**
 * The tap on a sticker that has arrived; what it opens (the sticker's pack) is the host app's.
 */
public class StickerClickListener extends StickerSearchClickBase {
    public final StickerMessageViewHolder holder;

    /**
     * Keeps the holder; a tap falls through to the base's empty onClick.
     */
    public StickerClickListener(StickerMessageViewHolder holder) {
        this.holder = holder;
    }
}
