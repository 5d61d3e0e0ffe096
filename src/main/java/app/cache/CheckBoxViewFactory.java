/*
 * Supplies a plain Android CheckBox as a node's view, through one shared stateless instance.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public class CheckBoxViewFactory extends DefaultViewFactory {
    public static final CheckBoxViewFactory INSTANCE = new CheckBoxViewFactory();

    @Override
    public View newView(Context context) {
        return new CheckBox(context);
    }
}
