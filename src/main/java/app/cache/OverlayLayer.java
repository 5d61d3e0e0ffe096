package app.cache;

/**
 * The layer that holds the overlays drawn above the tiles.
 */
public class OverlayLayer {
}
