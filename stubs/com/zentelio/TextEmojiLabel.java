// Stand-in for the host app's text view with emoji: a plain TextView.
package com.zentelio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextEmojiLabel extends TextView {

    public TextEmojiLabel(Context context) {
        super(context);
    }

    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiText(String text) {
        setText(text);
    }
}
