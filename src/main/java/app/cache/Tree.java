package app.cache;

/**
 * A node tree.
 */
public interface Tree {
}
