/*
 * newView makes a new ProgressBar on each call; INSTANCE is one shared factory for callers.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressViewFactory extends DefaultViewFactory {
    public static final ProgressViewFactory INSTANCE = new ProgressViewFactory();

    @Override
    public View newView(Context context) {
        return new ProgressBar(context);
    }
}
