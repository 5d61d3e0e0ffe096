package app.cache;

/**
 * Node kind with a view of its own; ShapeViewFactory builds it.
 */
public class ShapeNode extends LeafNode {
}
