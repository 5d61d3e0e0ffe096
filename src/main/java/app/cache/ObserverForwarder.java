/*
 * On change, marks the owner's tree root dirty and then notifies the root's observer.
 * hasPendingChanges therefore already reports true inside that callback.
 */
package app.cache;

public class ObserverForwarder implements Observer {
    public final TreeOwner owner;

    public ObserverForwarder(TreeOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        RootNode root = ((TreeWrapper) owner.tree).root;
        root.dirty = true;
        Observer observer = root.observer;
        if (observer != null) {
            observer.onChanged();
        }
    }
}
