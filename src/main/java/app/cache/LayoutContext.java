package app.cache;

/**
 * What layout values are resolved against.
 */
public interface LayoutContext {
}
