package app.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A square grid cell of the media picker; its selector is drawn over the image.
 */
public class GridMediaImageView extends CheckableMediaImageView {

    public GridMediaImageView(Context context) {
        super(context);
    }

    public void setSelector(Drawable selector) {
        setForeground(selector);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides, so the cell is always as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
