package app.cache;

import android.view.View;

/**
 * Builds the view of an interpreter node; the screens that host such views take one as a
 * constructor argument. The cached path hands back the view the node already has.
 */
public interface ViewFactory {
    /**
     * ViewBuilder.obtainView calls this only when the node has no view yet.
     */
    View createView(ViewBuilder viewBuilder, BloksNode node);

    View createViewCached(ViewBuilder viewBuilder, BloksNode node);
}
