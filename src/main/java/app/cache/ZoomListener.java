package app.cache;

/**
 * No methods; implementing it adds no behaviour of its own.
 */
public interface ZoomListener {
}
