/*
 * Factory for wrapper nodes that builds no view of its own. It returns whatever the ViewBuilder
 * yields for the wrapped node, either fresh or cached.
 */
package app.cache;

import android.view.View;

public class ComponentViewFactory implements ViewFactory {
    public static final ComponentViewFactory INSTANCE = new ComponentViewFactory();

    @Override
    public View createView(ViewBuilder viewBuilder, BloksNode node) {
        return viewBuilder.obtainView(((WrapperNode) node).wrapped);
    }

    @Override
    public View createViewCached(ViewBuilder viewBuilder, BloksNode node) {
        return viewBuilder.obtainCachedView(((WrapperNode) node).wrapped);
    }
}
