package app.cache;

/**
 * Node kind with a view of its own; TextInputViewFactory builds it.
 */
public class TextInputNode extends LeafNode {
}
