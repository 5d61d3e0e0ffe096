package app.cache;

/**
 * Node kind with a view of its own; ProgressViewFactory builds it.
 */
public class ProgressNode extends LeafNode {
}
