/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.cache;

public interface RotateListener {
}
