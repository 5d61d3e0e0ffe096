/*
 * Builds a new plain ImageView for each view requested; INSTANCE is the shared factory object.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class AnimationViewFactory extends DefaultViewFactory {
    public static final AnimationViewFactory INSTANCE = new AnimationViewFactory();

    @Override
    public View newView(Context context) {
        return new ImageView(context);
    }
}
