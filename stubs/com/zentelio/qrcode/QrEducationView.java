// Stand-in for the host app's scan-education animation view: a bar that sweeps down as progress runs from 0 to 1.
package com.zentelio.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class QrEducationView extends View {
    private final Paint paint = new Paint();
    public float progress;

    public QrEducationView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = progress * getHeight();
        canvas.drawRect(0, y, getWidth(), y + 8, paint);
    }
}
