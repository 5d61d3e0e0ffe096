package app.cache;

/**
 * Told when an observed node or property changes.
 */
public interface Observer {
    /**
     * No arguments: the observer is not told what changed.
     */
    void onChanged();
}
