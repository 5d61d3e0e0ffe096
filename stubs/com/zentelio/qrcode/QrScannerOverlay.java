// Stand-in for the host app's scanner overlay: draws the scan square, 3/4 of the shorter side, over the camera preview.
package com.zentelio.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class QrScannerOverlay extends View {
    private final Paint paint = new Paint();

    public QrScannerOverlay(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 3 >> 2;
        int x = getWidth() - size >> 1;
        int y = getHeight() - size >> 1;
        canvas.drawRect(x, y, x + size, y + size, paint);
    }
}
