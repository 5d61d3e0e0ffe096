/*
 * Copy of a paint that carries a fixed underline position and thickness, drawn in the given
 * colour.
 */
package app.cache;

import android.graphics.Paint;
import android.os.Build;

public class UnderlinePaint extends Paint {
    public final float underlinePosition;
    public final float underlineThickness;

    public UnderlinePaint(Paint paint, int i) {
        super(paint);
        this.underlinePosition = PaintCompatHelper.getUnderlinePosition(paint);
        if (Build.VERSION.SDK_INT >= 29) {
            this.underlineThickness = paint.getUnderlineThickness();
        } else {
            Float f = null;
            // Below API 29 the thickness comes from the reflected method when PaintCompatHelper
            // has one, otherwise from text size / 18: size 36 gives 2.
            if (PaintCompatHelper.underlineThicknessMethod != null) {
                f = (Float) PaintCompatHelper.invoke(PaintCompatHelper.underlineThicknessMethod, paint, Float.class);
            }
            if (f != null) {
                this.underlineThickness = f.floatValue();
            } else {
                this.underlineThickness = paint.getTextSize() / 18.0f;
            }
        }
        setColor(i);
        // Stroke width equals the thickness, so a line drawn with this paint is as thick as the
        // underline.
        setStrokeWidth(this.underlineThickness);
        boolean z = true;
        // Anti-aliasing is off on API 24 to 26 only, and on everywhere else.
        if (Build.VERSION.SDK_INT > 23 && Build.VERSION.SDK_INT < 27) {
            z = false;
        }
        setAntiAlias(z);
    }

    @Override
    public float getUnderlinePosition() {
        return this.underlinePosition;
    }

    @Override
    public float getUnderlineThickness() {
        return this.underlineThickness;
    }
}
