package app.cache;

/**
 * Whether the status sharing row shows, and whether it gets there animated.
 */
public class SharingRowState {
    /**
     * A plain mutable pair, read by SharingRowStateListener on each change.
     */
    public boolean visible;
    public boolean animate;
}
