package app.cache;

/**
 * Node kind with a view of its own; VideoViewFactory builds it.
 */
public class VideoNode extends LeafNode {
}
