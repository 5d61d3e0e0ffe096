/*
 * Holds at most one observer. A new observer may only replace a cleared one, and passing null
 * always clears it.
 */
package app.cache;

public abstract class ObservableNode implements Observable, NodeProps {
    public Observer observer;

    @Override
    public void setObserver(Observer observer) {
        if (!(this.observer == null || observer == null)) {
            throw new IllegalStateException("old observer wasn't cleared before re-attaching new observer.");
        }
        this.observer = observer;
    }
}
