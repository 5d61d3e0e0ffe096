package app.cache;

/**
 * Node kind with a view of its own; GradientViewFactory builds it.
 */
public class GradientNode extends LeafNode {
}
