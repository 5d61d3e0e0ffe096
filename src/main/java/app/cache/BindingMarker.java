/*
 * Marker interface with no members; it declares nothing to implement.
 */
package app.cache;

public interface BindingMarker {
}
