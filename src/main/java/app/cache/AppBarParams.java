package app.cache;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout params of an app bar's child: its scroll flags (0: it stays when the content scrolls).
 */
public class AppBarParams extends LinearLayout.LayoutParams {
    /**
     * Defaults to 1, not 0, so a child does not stay put unless this is set to 0.
     */
    public int scrollFlags = 1;

    public AppBarParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarParams(int width, int height) {
        super(width, height);
    }
}
