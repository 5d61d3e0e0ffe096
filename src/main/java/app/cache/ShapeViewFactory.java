/*
 * Factory whose newView gives each node of this kind a plain ImageView built on the given context.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ShapeViewFactory extends DefaultViewFactory {
    public static final ShapeViewFactory INSTANCE = new ShapeViewFactory();

    @Override
    public View newView(Context context) {
        return new ImageView(context);
    }
}
