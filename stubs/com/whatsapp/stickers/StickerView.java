// Stand-in for the host app's sticker image view: an ImageView that keeps the listener of its sticker animation.
package com.whatsapp.stickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.cache.StickerAnimationListener;

public class StickerView extends ImageView {

    public StickerAnimationListener animationListener;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
