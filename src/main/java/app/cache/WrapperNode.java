package app.cache;

/**
 * A node that stands for another node; its view is the wrapped node's view.
 */
public class WrapperNode extends BloksNode {
    public final BloksNode wrapped;
    public Observer observer;

    public WrapperNode(BloksNode wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Changes of the wrapped node reach the observer through a ViewObserverDelegate.
     */
    @Override
    public void setObserver(Observer observer) {
        this.observer = observer;
        // Unlike ViewNode, the wrapped node always gets the call, so a null observer detaches it
        // as well.
        wrapped.setObserver(observer == null ? null : new ViewObserverDelegate(this));
    }
}
