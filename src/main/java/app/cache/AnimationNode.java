package app.cache;

/**
 * Node kind with a view of its own; AnimationViewFactory builds it.
 */
public class AnimationNode extends LeafNode {
}
