/*
 * Renderer for text inputs that lets the chain build the EditText. When the props hold text, it
 * attaches a TextBindingWatcher that is created lazily and kept on the props. Removing the watcher
 * before adding it keeps it from being registered twice when a view renders again. Cached
 * rendering detaches the watcher.
 */
package app.cache;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class TextInputRenderer implements Renderer {
    public static TextInputRenderer INSTANCE = new TextInputRenderer();

    @Override
    public View render(ViewBuilder viewBuilder, RenderContext renderContext, ComponentFactoryProvider componentFactoryProvider) {
        TextInputProps props = (TextInputProps) componentFactoryProvider;
        EditText editText = (EditText) ((RenderChain) renderContext).render(viewBuilder);
        String str = props.text;
        if (!(str == null)) {
            if (props.watcher == null) {
                // Created once per props object and reused across renders, so the remove and add
                // below refer to the same instance.
                props.watcher = new TextBindingWatcher(str, editText);
            }
            editText.removeTextChangedListener(props.watcher);
            editText.addTextChangedListener(props.watcher);
        }
        return editText;
    }

    @Override
    public View renderCached(ViewBuilder viewBuilder, RenderContext renderContext, ComponentFactoryProvider componentFactoryProvider) {
        TextInputProps props = (TextInputProps) componentFactoryProvider;
        EditText renderCached = (EditText) ((RenderChain) renderContext).renderCached(viewBuilder);
        TextWatcher watcher = props.watcher;
        if (watcher != null) {
            renderCached.removeTextChangedListener(watcher);
        }
        return renderCached;
    }
}
