/*
 * Draws an emoji as centred text sized from the bounds, or the placeholder square when the paint
 * has no glyph for it.
 */
package app.cache;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class EmojiDrawable extends Drawable {

    private final int[] mCodePoints;
    private final float mScaleRatio;
    private final Paint mTextPaint;

    public EmojiDrawable(int[] codePoints, float scaleRatio) {
        this.mCodePoints = codePoints;
        this.mScaleRatio = scaleRatio;
        this.mTextPaint = new Paint();
    }

    @Override
    public void setAlpha(int alpha) {
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mTextPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void draw(Canvas canvas) {
        //Calculate the size we should render at
        final int width = getBounds().width();
        final int height = getBounds().height();
        // Text size scales with width only: width 100 and ratio 0.8 give 80.
        mTextPaint.setTextSize(width * mScaleRatio);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAlpha(255);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        final int x = width >> 1;
        // Centres the glyph vertically; ascent is negative, so height 100, ascent -40 and descent
        // 10 give 50 - (-30 / 2) = 65.
        final int y = (int) ((height >> 1) - ((mTextPaint.descent() + mTextPaint.ascent()) / 2.0f));

        String emojiStr = EmojiString.codePointsToString(mCodePoints);
        // Checked on each draw, with the size just set, so the fallback follows the current paint.
        if (!PaintTextChecker.hasGlyph(mTextPaint, emojiStr)) {
            emojiStr = EmojiSequence.placeholder;
        }
        canvas.drawText(emojiStr, x, y, mTextPaint);
    }
}
