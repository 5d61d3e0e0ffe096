/*
 * Shared factory whose new views are plain ScrollViews.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewFactory extends DefaultViewFactory {
    /**
     * A single instance serves every caller because the factory keeps no state.
     */
    public static final ScrollViewFactory INSTANCE = new ScrollViewFactory();

    @Override
    public View newView(Context context) {
        return new ScrollView(context);
    }
}
