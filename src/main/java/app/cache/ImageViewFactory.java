/*
 * The shared factory for image nodes: each newView call returns a new ImageView for the given
 * context.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageViewFactory extends DefaultViewFactory {
    public static final ImageViewFactory INSTANCE = new ImageViewFactory();

    @Override
    public View newView(Context context) {
        return new ImageView(context);
    }
}
