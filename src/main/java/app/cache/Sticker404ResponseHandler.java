package app.cache;

/**
 * RecyclerView item decoration; the same base as StickerItemDecorationBase.
 */
public abstract class Sticker404ResponseHandler extends StickerItemDecorationBase {
}
