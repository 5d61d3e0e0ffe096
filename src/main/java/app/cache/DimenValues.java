package app.cache;

import android.content.res.Resources;

/**
 * Spacings shared by the rows, in pixels of this screen.
 */
public class DimenValues {
    public static final DimenValues instance = new DimenValues(Resources.getSystem().getDisplayMetrics().density);

    public final int smallPadding;

    public DimenValues(float density) {
        // This is 4 dp in pixels, rounded: a density of 2.75 gives 11 px.
        this.smallPadding = Math.round(4 * density);
    }
}
