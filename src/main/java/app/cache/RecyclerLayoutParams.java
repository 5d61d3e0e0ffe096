/*
 * Adds nothing to RecyclerView.LayoutParams; each of its three constructors passes straight to the
 * matching superclass constructor.
 */
package app.cache;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout params of a RecyclerView's item views, with the item's holder.
 */
public class RecyclerLayoutParams extends RecyclerView.LayoutParams {

    /**
     * Reads the size and margins from the XML layout attributes.
     */
    public RecyclerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Copies the width and height from any ViewGroup params.
     */
    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
