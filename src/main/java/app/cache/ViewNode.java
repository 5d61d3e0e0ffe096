package app.cache;

import android.view.View;

/**
 * A node that owns a view. Its key is the node key it got at construction.
 */
public class ViewNode extends BloksNode {
    public View view;
    public Expr expr;
    public ObservableNode observable;
    public Observer observer;
    public long key;

    public ViewNode() {
        // The key is copied once from nodeKey; later changes to nodeKey do not reach it.
        this.key = nodeKey;
    }

    /**
     * Changes of the node's observable properties reach the observer through an ObserverDelegate.
     */
    @Override
    public void setObserver(Observer observer) {
        this.observer = observer;
        // Without an observable there is nothing to forward, but the observer is still stored.
        if (observable != null) {
            // A null observer detaches the delegate too.
            observable.setObserver(observer == null ? null : new ObserverDelegate(this));
        }
    }
}
