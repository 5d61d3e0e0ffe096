package app.cache;

/**
 * Passed along to nested parses; these messages declare no extensions, so it holds none.
 */
public final class ExtensionRegistry {
}
