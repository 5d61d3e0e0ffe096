package app.cache;

/**
 * Which items a gallery list shows.
 */
public interface ItemFilter {
}
