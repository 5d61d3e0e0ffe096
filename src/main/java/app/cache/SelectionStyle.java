package app.cache;

import android.graphics.Paint;

/**
 * The colour selected message rows are covered with, and a paint of it.
 */
public class SelectionStyle {
    public final int selectionColor;
    public final Paint selectionPaint = new Paint();

    public SelectionStyle(int selectionColor) {
        this.selectionColor = selectionColor;
        // The paint starts with selectionColor, so either can draw the cover.
        this.selectionPaint.setColor(selectionColor);
    }
}
