/*
 * The shared factory for gradient nodes: each newView call returns a new, empty FrameLayout for
 * the given context.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class GradientViewFactory extends DefaultViewFactory {
    public static final GradientViewFactory INSTANCE = new GradientViewFactory();

    @Override
    public View newView(Context context) {
        return new FrameLayout(context);
    }
}
