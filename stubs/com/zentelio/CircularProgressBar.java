// Stand-in for the host app's round transfer progress bar: a plain ProgressBar with the padding offset of its ring.
package com.zentelio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {

    public int paddingOffset;

    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
