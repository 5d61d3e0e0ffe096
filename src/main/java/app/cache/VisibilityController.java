package app.cache;

import android.view.View;

/**
 * Lays its view out again when the panel it belongs to is shown.
 */
public class VisibilityController {
    public final View view;

    public VisibilityController(View view) {
        this.view = view;
    }

    public void refresh() {
        // requestLayout measures the view again; invalidate also redraws when its size is
        // unchanged.
        view.requestLayout();
        view.invalidate();
    }
}
