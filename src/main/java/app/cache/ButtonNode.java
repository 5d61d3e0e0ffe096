package app.cache;

/**
 * Node kind with a view of its own; ButtonViewFactory builds it.
 */
public class ButtonNode extends LeafNode {
}
