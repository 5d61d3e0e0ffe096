package app.cache;

/**
 * Node kind with a view of its own; TextViewFactory builds it.
 */
public class TextNode extends LeafNode {
}
