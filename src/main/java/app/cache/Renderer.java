package app.cache;

import android.view.View;

/**
 * One level of a RenderChain; it reaches the next level through the chain passed as context.
 */
public interface Renderer {
    /**
     * Returns the view built for this level of the chain.
     */
    View render(ViewBuilder viewBuilder, RenderContext renderContext, ComponentFactoryProvider componentFactoryProvider);

    View renderCached(ViewBuilder viewBuilder, RenderContext renderContext, ComponentFactoryProvider componentFactoryProvider);
}
