package app.cache;

/**
 * Gives a gallery list the text being searched, to mark in its items.
 */
public interface SearchCallback {
    /**
     * Returns the text currently searched, to highlight in list items.
     */
    String getQuery();
}
