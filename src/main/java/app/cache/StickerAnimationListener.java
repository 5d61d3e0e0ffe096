package app.cache;

/**
 * Follows the animation of one sticker for the chat's rows container.
 */
public class StickerAnimationListener {
    public final RowsContainer rowsContainer;
    public final FileProtocol protocol;

    /**
     * Keeps the rows container and the sticker message for when the animation reports back.
     */
    public StickerAnimationListener(RowsContainer rowsContainer, FileProtocol fileProtocol) {
        this.rowsContainer = rowsContainer;
        this.protocol = fileProtocol;
    }
}
