/*
 * Overlay view placed above a sticker. While selected, it paints the selection paint over the
 * sticker's drawing rectangle. It measures itself from the sticker's measured size.
 */
package app.cache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class SelectionOverlayView extends View {
    public final MediaItemHolder holder;
    public final Rect bounds = new Rect();

    public SelectionOverlayView(MediaItemHolder mediaItemHolder, Context context) {
        super(context);
        this.holder = mediaItemHolder;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when unselected. The bounds Rect is reused for every draw.
        if (isSelected()) {
            this.holder.stickerView.getDrawingRect(this.bounds);
            canvas.drawRect(this.bounds, ((MessageRowView) this.holder.rowContext).selectionStyle.selectionPaint);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        int mode2 = MeasureSpec.getMode(i2);
        int size2 = MeasureSpec.getSize(i2);
        int measuredHeight = this.holder.stickerView.getMeasuredHeight();
        int measuredWidth = this.holder.stickerView.getMeasuredWidth();
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. An exact spec is
        // kept, AT_MOST takes the smaller of the spec and the sticker size, and UNSPECIFIED takes
        // the sticker size. For example, AT_MOST 80 with a 120 px sticker gives 80. If the sticker
        // has not been measured yet, its size reads 0.
        if (mode != 1073741824) {
            if (mode == Integer.MIN_VALUE) {
                size = Math.min(measuredWidth, size);
            } else {
                size = measuredWidth;
            }
        }
        if (mode2 != 1073741824) {
            if (mode2 == Integer.MIN_VALUE) {
                size2 = Math.min(size2, measuredHeight);
            } else {
                size2 = measuredHeight;
            }
        }
        setMeasuredDimension(size, size2);
    }
}
