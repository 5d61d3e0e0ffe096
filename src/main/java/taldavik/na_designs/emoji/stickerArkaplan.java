/*
 * ImageView that tints itself with yo.AeroStickerRenk() during construction. All three
 * constructors end in init, so views built in code and inflated views look the same.
 */
package taldavik.na_designs.emoji;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zentelio.yo.yo;

public class stickerArkaplan extends ImageView {

    public stickerArkaplan(Context context) {
        super(context);
        init();
    }

    public stickerArkaplan(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public stickerArkaplan(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * SRC_ATOP keeps the image's alpha and replaces its visible pixels with the colour. The value
     * is read only here, so a view that already exists keeps its old tint.
     */
    private void init() {
        setColorFilter(yo.AeroStickerRenk(), PorterDuff.Mode.SRC_ATOP);
    }
}
