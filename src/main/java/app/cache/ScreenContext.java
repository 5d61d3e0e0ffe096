package app.cache;

/**
 * The screen's orientation, a Configuration.ORIENTATION_* value.
 */
public class ScreenContext implements LayoutContext {
    /**
     * Compare with Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE; fixed once created.
     */
    public final int orientation;

    public ScreenContext(int orientation) {
        this.orientation = orientation;
    }
}
