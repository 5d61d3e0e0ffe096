package app.cache;

/**
 * Something whose changes are reported to one observer.
 */
public interface Observable {
    /**
     * Takes a single observer, not a list of them.
     */
    void setObserver(Observer observer);
}
