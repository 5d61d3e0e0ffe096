package app.cache;

import android.content.Context;
import android.view.View;

import com.zentelio.R;

/**
 * Gives each node its view: built once through the node's view factory and then kept on the node.
 */
public class ViewBuilder {
    public final Context context;

    public ViewBuilder(Context context) {
        this.context = context;
    }

    /**
     * A ViewNode keeps the view, which carries the node under R.id.bloks_tag_native_component.
     */
    public View obtainView(BloksNode node) {
        View view = node.getView();
        // Only a node without a view goes through the factory, so its view is built once.
        if (view == null) {
            view = node.getViewFactory().createView(this, node);
        }
        // Runs for an existing view too, so the node and its view tag always point at each other.
        if (node instanceof ViewNode) {
            ((ViewNode) node).view = view;
            view.setTag(R.id.bloks_tag_native_component, node);
        }
        return view;
    }

    /**
     * Unlike obtainView, this sets no view or tag on the node; the factory's cached path decides
     * what comes back.
     */
    public View obtainCachedView(BloksNode node) {
        return node.getViewFactory().createViewCached(this, node);
    }
}
