/*
 * Plain view layout parameters that hold a width and a height and add nothing.
 */
package app.cache;

import android.view.ViewGroup;

public class ComponentLayoutParams extends ViewGroup.LayoutParams {
    public ComponentLayoutParams(int width, int height) {
        super(width, height);
    }
}
