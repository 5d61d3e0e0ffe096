// Stand-in for the host app's round photo button: a plain ImageView.
package com.zentelio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ThumbnailButton extends ImageView {

    public ThumbnailButton(Context context) {
        super(context);
    }

    public ThumbnailButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
