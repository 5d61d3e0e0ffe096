// Stand-in for the material TabLayout: a scrollable strip of tabs, fixed tabs filling its width.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class TabLayout extends HorizontalScrollView {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 0 scrollable, 1 fixed: fixed tabs share the strip's width
    public void setTabMode(int mode) {
        setFillViewport(mode == 1);
    }
}
