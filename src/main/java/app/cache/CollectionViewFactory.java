/*
 * Supplies a new LinearLayout as the container view for nodes with children, through one shared
 * stateless instance.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CollectionViewFactory extends DefaultViewFactory {
    public static final CollectionViewFactory INSTANCE = new CollectionViewFactory();

    @Override
    public View newView(Context context) {
        return new LinearLayout(context);
    }
}
