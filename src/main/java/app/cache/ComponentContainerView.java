/*
 * Takes its size from its first child, measured with the parent's specs, unless a fixed size
 * overrides that axis; it then stretches the child over its whole area.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * List item that holds one component view. A fixed size of -1 means none; otherwise it sets the
 * measured size on that axis.
 */
public class ComponentContainerView extends ViewGroup {
    public float fixedHeight = -1.0f;
    public float fixedWidth = -1.0f;
    public ViewSizing sizing;

    public ComponentContainerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() != 0) {
            View child = getChildAt(0);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        // Only a negative value means unset, so a fixed size of 0 still applies; a fixedWidth of
        // 120.7 is cut to a width of 120.
        setMeasuredDimension(fixedWidth >= 0 ? (int) fixedWidth : resolveSize(width, widthMeasureSpec), fixedHeight >= 0 ? (int) fixedHeight : resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() != 0) {
            // The child fills the container even when its own measured size differs from a fixed
            // one.
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
    }
}
