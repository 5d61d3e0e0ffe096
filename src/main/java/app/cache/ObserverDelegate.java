/*
 * Relays change notifications to the given ViewNode's current observer, read at each call; it does
 * nothing when there is none.
 */
package app.cache;

public class ObserverDelegate implements Observer {
    public final ViewNode node;

    public ObserverDelegate(ViewNode node) {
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
