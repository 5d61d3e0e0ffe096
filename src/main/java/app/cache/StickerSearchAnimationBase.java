package app.cache;

/**
 * Base of the holders that keep a screen or view for a later callback.
 */
public class StickerSearchAnimationBase {
}
