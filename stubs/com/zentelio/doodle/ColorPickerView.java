// Stand-in for the host app's colour picker beside the doodle: holds the brush size, the colour and its palette.
package com.zentelio.doodle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.cache.ColorPickListener;

public class ColorPickerView extends View {
    public float brushSize = 8f;
    public int color = Color.RED;
    public int colorPosition;
    public boolean lightColor;
    public int colorPalette = 1;
    public ColorPickListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(color);
    }

    public void setColorPalette(int palette) {
        colorPalette = palette;
    }
}
