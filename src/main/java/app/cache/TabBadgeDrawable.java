/*
 * Drawable that fills the largest circle centred in its bounds with one colour read from resources
 * at construction.
 */
package app.cache;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A round badge in the colour of the given colour resource. */
public class TabBadgeDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabBadgeDrawable(int colorResId) {
        // The colour resource is resolved once here through the application context, so AppContext
        // must be set before any badge is made.
        paint.setColor(AppContext.instance.application.getResources().getColor(colorResId));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The radius is half the shorter side, so bounds of 20 by 12 draw a circle of radius 6 at
        // their centre.
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the circle are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
