package app.cache;

/**
 * Builds the view of an interpreter node; the screens that host such views take one as a
 * constructor argument.
 */
public interface ViewFactory {
}
