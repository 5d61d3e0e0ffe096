// Stand-in for the host app's contact photo with a story ring: an ImageView that keeps the ring colours.
package com.zentelio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ContactStatusThumbnail extends ImageView {

    public int seenColor;
    public int unseenColor;

    public ContactStatusThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void ASC(int color) {
        seenColor = color;
        invalidate();
    }

    public void AUC(int color) {
        unseenColor = color;
        invalidate();
    }
}
