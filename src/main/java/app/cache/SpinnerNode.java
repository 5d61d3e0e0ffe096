package app.cache;

/**
 * Node kind with a view of its own; SpinnerViewFactory builds it.
 */
public class SpinnerNode extends LeafNode {
}
