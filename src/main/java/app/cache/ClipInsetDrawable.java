package app.cache;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * While clipWidth is 0 or more, the inner drawable is drawn stretched to that width. -1 means
 * plain inset drawing.
 */
public class ClipInsetDrawable extends InsetDrawable {
    public int clipWidth = -1;
    public final Drawable innerDrawable;
    public final boolean rightAligned;

    public ClipInsetDrawable(Drawable drawable, boolean z) {
        super(drawable, 0);
        this.innerDrawable = drawable;
        this.rightAligned = z;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (this.clipWidth >= 0) {
            // Stretch the inner drawable to the clip width, either to one side or evenly on both
            int width = bounds.width();
            int i = this.clipWidth;
            // Example: width 100, clipWidth 150 gives 25; with 151 the right side takes the odd pixel.
            int halfExtra = (i - width) >> 1;
            if (this.rightAligned) {
                // Keeps the left edge and grows the right edge by the whole difference.
                this.innerDrawable.setBounds(bounds.left, bounds.top, bounds.right + (i - width), bounds.bottom);
            } else {
                // Grows both sides by about halfExtra around the center.
                this.innerDrawable.setBounds(bounds.left - halfExtra, bounds.top, bounds.right + (i - width - halfExtra), bounds.bottom);
            }
            this.innerDrawable.draw(canvas);
            return;
        }
        this.innerDrawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        super.draw(canvas);
    }
}
