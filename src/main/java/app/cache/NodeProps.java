package app.cache;

/**
 * Marker for the property objects and nodes of a UI tree.
 */
public interface NodeProps {
}
