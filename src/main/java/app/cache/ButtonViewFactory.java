/*
 * Supplies a plain Android Button as a node's view, through one shared stateless instance.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonViewFactory extends DefaultViewFactory {
    public static final ButtonViewFactory INSTANCE = new ButtonViewFactory();

    @Override
    public View newView(Context context) {
        return new Button(context);
    }
}
