package com.smart.whatsappcleaner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc shown while a tapped file is being opened: the arc covers the given percent of the
 * circle and turns a step on each refresh.
 */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    int progress;
    int rotation;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(0xffe91e63);
    }

    public void updateProgress(int percent) {
        // Does not redraw; the next refreshProgress shows the value. It is not clamped, so values
        // over 100 sweep past a full circle.
        progress = percent;
    }

    public void refreshProgress() {
        // Turns 30 degrees per call, so 12 calls make a full turn. The modulo keeps the angle
        // within 0..330.
        rotation = (rotation + 30) % 360;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An 8 px inset keeps the 8 px stroke, which is centred on the oval, inside the view.
        bounds.set(8, 8, getWidth() - 8, getHeight() - 8);
        // Multiplying before dividing keeps small percents: 25 gives 90 degrees, and 1 gives 3
        // instead of 0.
        canvas.drawArc(bounds, rotation, progress * 360 / 100, false, paint);
    }
}
