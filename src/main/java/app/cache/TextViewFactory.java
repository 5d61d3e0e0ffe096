/*
 * Supplies a plain TextView as the view of a text node, from one shared stateless instance.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TextViewFactory extends DefaultViewFactory {
    public static final TextViewFactory INSTANCE = new TextViewFactory();

    @Override
    public View newView(Context context) {
        return new TextView(context);
    }
}
