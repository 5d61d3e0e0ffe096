/*
 * Replaces a span's text with the placeholder square.
 */
package app.cache;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class PlaceholderSpan extends ReplacementSpan {

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        // f is the start x and i4 the baseline, so the placeholder sits on the surrounding text's
        // baseline.
        canvas.drawText(EmojiSequence.placeholder,
                f,
                i4,
                paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // Width is rounded up; the font metrics are left untouched, so the line height does not
        // change.
        return (int) Math.ceil(paint.measureText(EmojiSequence.placeholder));
    }
}
