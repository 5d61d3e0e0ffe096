package app.cache;

/**
 * Base of the holders that keep a fragment or a spec together with its helpers.
 */
public class StickerSearchFragmentBase {
}
