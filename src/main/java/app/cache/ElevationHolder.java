package app.cache;

import android.view.View;

/**
 * The bar whose shadow shows that content is scrolled under it.
 */
public class ElevationHolder {
    public final View bar;

    public ElevationHolder(View bar) {
        this.bar = bar;
    }

    public void setElevation(float elevation) {
        // Elevation is in pixels, and zero removes the shadow.
        bar.setElevation(elevation);
    }
}
