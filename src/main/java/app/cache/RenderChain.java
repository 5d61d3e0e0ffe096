/*
 * Builds a node's view by passing it through the renderer of each props descriptor in order,
 * ending at the node's own view factory. Depth is the index of the stage in progress. Each
 * renderer calls render or renderCached back on the chain to reach the next stage. The finally
 * block restores depth, so the same chain can run again. Example: with two descriptors, depths 0
 * and 1 use renderers and depth 2 calls the factory.
 */
package app.cache;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RenderChain implements RenderContext {
    public int depth = -1;
    public final BloksNode node;
    public final ViewFactory viewFactory;
    public final List<ComponentFactoryProvider> descriptors;
    public final List<Renderer> renderers;

    public RenderChain(BloksNode node, List<ComponentFactoryProvider> list) {
        this.node = node;
        this.viewFactory = node.getViewFactory();
        this.descriptors = list;
        this.renderers = new ArrayList();
        for (int i = 0; i < descriptors.size(); i++) {
            renderers.add(descriptors.get(i).getFactory());
        }
    }

    public View render(ViewBuilder viewBuilder) {
        int i = ++depth;
        try {
            if (i == descriptors.size()) {
                return viewFactory.createView(viewBuilder, node);
            }
            return renderers.get(depth).render(viewBuilder, this, descriptors.get(depth));
        } finally {
            depth--;
        }
    }

    public View renderCached(ViewBuilder viewBuilder) {
        int i = ++depth;
        try {
            if (i == descriptors.size()) {
                return viewFactory.createViewCached(viewBuilder, node);
            }
            return renderers.get(depth).renderCached(viewBuilder, this, descriptors.get(depth));
        } finally {
            depth--;
        }
    }
}
