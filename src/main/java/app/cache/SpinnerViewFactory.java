/*
 * Factory whose newView gives each node of this kind a plain Spinner built on the given context.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

public class SpinnerViewFactory extends DefaultViewFactory {
    public static final SpinnerViewFactory INSTANCE = new SpinnerViewFactory();

    @Override
    public View newView(Context context) {
        return new Spinner(context);
    }
}
