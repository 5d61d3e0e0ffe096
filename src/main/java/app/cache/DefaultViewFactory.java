package app.cache;

import android.content.Context;
import android.view.View;

/**
 * Builds a plain view for node kinds without a widget of their own; the other factories extend it
 * with their widget.
 */
public class DefaultViewFactory implements ViewFactory {
    /**
     * One shared instance, because the class holds no state.
     */
    public static final DefaultViewFactory INSTANCE = new DefaultViewFactory();

    /**
     * The widget factories override this to build their own view type, and createView goes through
     * it.
     */
    public View newView(Context context) {
        return new View(context);
    }

    @Override
    public View createView(ViewBuilder viewBuilder, BloksNode node) {
        return newView(viewBuilder.context);
    }

    /**
     * The cached path hands back the view the node already has.
     */
    @Override
    public View createViewCached(ViewBuilder viewBuilder, BloksNode node) {
        return node.getView();
    }
}
