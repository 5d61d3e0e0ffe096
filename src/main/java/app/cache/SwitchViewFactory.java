/*
 * Factory whose newView gives each node of this kind a plain Switch built on the given context.
 */
package app.cache;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

public class SwitchViewFactory extends DefaultViewFactory {
    public static final SwitchViewFactory INSTANCE = new SwitchViewFactory();

    @Override
    public View newView(Context context) {
        return new Switch(context);
    }
}
