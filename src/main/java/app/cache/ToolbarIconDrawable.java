/*
 * Draws an icon across its bounds and, for a non-zero colour, a filled dot at the bottom centre.
 * setBrush stores the size and colour and asks for a redraw. Size, alpha and colour filter calls
 * pass through to the icon.
 */
package app.cache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A toolbar icon with a dot of the brush colour under it; a colour of 0 draws no dot, and an
 * outlined dot gets a dark ring so that a light colour shows.
 */
public class ToolbarIconDrawable extends Drawable {
    public final Drawable icon;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float brushSize;
    public int color;
    /**
     * Read only in draw. Setting it directly does not trigger a redraw.
     */
    public boolean outlined;

    public ToolbarIconDrawable(Context context, int drawableRes) {
        this.icon = context.getDrawable(drawableRes);
    }

    public void setBrush(float brushSize, int color) {
        this.brushSize = brushSize;
        this.color = color;
        // invalidateSelf asks the drawable's callback to redraw, so the new dot shows.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        icon.setBounds(b);
        icon.draw(canvas);
        if (color != 0) {
            // The radius is half the smaller of the brush size and a quarter of the height, plus
            // one, so even a zero brush shows a dot. For example, brush 10 on a 48 px icon gives
            // min(10, 12) / 2 + 1 = 6.
            float radius = Math.min(brushSize, b.height() / 4f) / 2f + 1f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            // The centre sits one radius above the bottom edge, so the dot touches that edge.
            canvas.drawCircle(b.exactCenterX(), b.bottom - radius, radius, paint);
            if (outlined) {
                paint.setStyle(Paint.Style.STROKE);
                // The ring is opaque dark grey. With the paint's default stroke width, it draws as
                // a hairline.
                paint.setColor(0xff444444);
                canvas.drawCircle(b.exactCenterX(), b.bottom - radius, radius, paint);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
