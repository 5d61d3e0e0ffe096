package app.cache;

/**
 * Told of the text of a search box as it changes and when it is submitted; each method returns
 * whether it handled the event.
 */
public interface SearchListener {
    /**
     * Every method defaults to false, so implementers override only the events they handle.
     */
    default boolean onQueryChange(String query) {
        return false;
    }

    default boolean onQuerySubmit(String query) {
        return false;
    }

    default boolean onQueryTextChange(String query) {
        return false;
    }

    default boolean onQueryTextSubmit(String query) {
        return false;
    }
}
