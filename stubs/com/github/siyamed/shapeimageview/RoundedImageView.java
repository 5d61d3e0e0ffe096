// Stand-in for the shape-imageview library's RoundedImageView: a plain ImageView.
package com.github.siyamed.shapeimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Corners are not rounded in this stub, unlike the library view.
 */
public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
