package app.cache;

/**
 * A sticker of the sticker search's results.
 */
public class StickerItem {
}
