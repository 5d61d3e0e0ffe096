package app.cache;

import android.text.TextWatcher;

/**
 * Text binding of a text input node, rendered by TextInputRenderer.
 */
public class TextInputProps implements ComponentFactoryProvider {
    public String text;
    public TextWatcher watcher;

    @Override
    public Renderer getFactory() {
        // Every text input props shares one renderer instance.
        return TextInputRenderer.INSTANCE;
    }
}
