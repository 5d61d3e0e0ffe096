/*
 * Fills its bounds with the row's selection color, with the color's alpha scaled by the holder's
 * fade factor, so the highlight fades as that factor drops.
 */
package app.cache;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class SelectionHighlightDrawable extends Drawable {
    public final MediaItemHolder holder;
    /**
     * Flag 1 turns on anti-aliasing.
     */
    public final Paint paint = new Paint(1);

    public SelectionHighlightDrawable(MediaItemHolder mediaItemHolder) {
        this.holder = mediaItemHolder;
    }

    /**
     * Alpha and color-filter calls are ignored; only the holder's alpha affects drawing.
     */
    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void draw(Canvas canvas) {
        MediaItemHolder mediaItemHolder = this.holder;
        float f = mediaItemHolder.alpha;
        if (f > 0.0f) {
            // Example: color 0x80FF0000 at f = 0.5 gives alpha 0x40, while the 16777215 (0xFFFFFF)
            // mask keeps the RGB bits unchanged.
            int intValue = ((MessageRowView) mediaItemHolder.rowContext).selectionStyle.selectionColor;
            // Scale the color's alpha channel by the fade factor
            this.paint.setColor((((int) (((float) (intValue >>> 24)) * f)) << 24) | (intValue & 16777215));
            canvas.drawRect(getBounds(), this.paint);
        }
    }
}
