/*
 * Draws a caption centred over the ProgressBar's own drawing; setText swaps the text and
 * invalidates the view so the next onDraw shows it.
 */
package com.david.dlc.fastdownloadmanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with a text drawn in its middle.
 */
public class ProgressBarText extends ProgressBar {
	private CharSequence text="";
	private final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);

	public ProgressBarText(Context context, AttributeSet attrs){
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12*getResources().getDisplayMetrics().scaledDensity);
	}

	public void setText(CharSequence text){
		this.text=text;
		invalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas){
		super.onDraw(canvas);
		// Centres the baseline vertically; ascent is negative, so with height 40, ascent -11 and
		// descent 3 the baseline sits at (40+11-3)/2 = 24.
		canvas.drawText(text, 0, text.length(), getWidth()/2f, (getHeight()-paint.ascent()-paint.descent())/2f, paint);
	}
}
