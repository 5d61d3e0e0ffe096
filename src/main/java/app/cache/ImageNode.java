package app.cache;

/**
 * Node kind with a view of its own; ImageViewFactory builds it.
 */
public class ImageNode extends LeafNode {
}
