/*
 * Relays change notifications to the given WrapperNode's current observer, read at each call; it
 * does nothing when there is none.
 */
package app.cache;

public class ViewObserverDelegate implements Observer {
    public final WrapperNode node;

    public ViewObserverDelegate(WrapperNode node) {
        this.node = node;
    }

    @Override
    public void onChanged() {
        Observer observer = node.observer;
        if (observer != null) {
            observer.onChanged();
        }
    }
}
