/*
 * Text view built on WaTextView that sets its text colour from yo.AeroEmojiMetin() in every
 * constructor, so instances built in code and inflated instances match.
 */
package taldavik.na_designs.emoji;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.zentelio.WaTextView;
import com.zentelio.yo.yo;

public class emojimetin extends WaTextView {

    public emojimetin(Context context) {
        super(context);
        init();
    }

    public emojimetin(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public emojimetin(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This runs after the superclass constructor has finished, so it comes after any colour that
     * constructor applied from the attributes.
     */
    private void init() {
        setTextColor(yo.AeroEmojiMetin());
    }
}
