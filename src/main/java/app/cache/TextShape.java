/*
 * Keeps a text, its font style and a text paint. Each setText resizes the inherited bounds to the
 * measured text, and each draw copies the shape paint's colour to the text paint first.
 */
package app.cache;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text on the doodle, drawn from the top left of its bounds in its paint's colour.
 */
public class TextShape extends DoodleShape {
    public String text;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int fontStyle;

    public TextShape(String text, int color, float textSize, int fontStyle) {
        paint.setColor(color);
        textPaint.setTextSize(textSize);
        setText(text, fontStyle);
    }

    public void setText(String text, int fontStyle) {
        this.text = text;
        this.fontStyle = fontStyle;
        textPaint.setTypeface(Typeface.defaultFromStyle(fontStyle));
        // The top-left corner stays put, and the bounds grow to the measured width and one text
        // size of height. For example, a text 48 px wide at size 20 placed at (10, 30) gets bounds
        // (10, 30, 58, 50).
        bounds.set(bounds.left, bounds.top, bounds.left + textPaint.measureText(text), bounds.top + textPaint.getTextSize());
    }

    @Override
    public void draw(Canvas canvas) {
        textPaint.setColor(paint.getColor());
        // drawText takes the baseline as y, so the bottom of the bounds is the baseline.
        canvas.drawText(text, bounds.left, bounds.bottom, textPaint);
    }
}
