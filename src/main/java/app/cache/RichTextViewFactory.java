/*
 * Shared factory whose new views are plain TextViews.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class RichTextViewFactory extends DefaultViewFactory {
    /**
     * A single instance serves every caller because the factory keeps no state.
     */
    public static final RichTextViewFactory INSTANCE = new RichTextViewFactory();

    @Override
    public View newView(Context context) {
        return new TextView(context);
    }
}
