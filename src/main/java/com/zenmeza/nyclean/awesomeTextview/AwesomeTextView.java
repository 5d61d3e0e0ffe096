/*
 * A TextView subclass whose two constructors pass straight to TextView, so it draws exactly like
 * one; the attribute constructor lets layouts inflate it.
 */
package com.zenmeza.nyclean.awesomeTextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The cleaner screens' text view. */
public class AwesomeTextView extends TextView {

    public AwesomeTextView(Context context) {
        super(context);
    }

    public AwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
