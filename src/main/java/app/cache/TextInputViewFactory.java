/*
 * Supplies a plain EditText as the view of a text input node, from one shared stateless instance.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class TextInputViewFactory extends DefaultViewFactory {
    public static final TextInputViewFactory INSTANCE = new TextInputViewFactory();

    @Override
    public View newView(Context context) {
        return new EditText(context);
    }
}
