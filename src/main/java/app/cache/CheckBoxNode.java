package app.cache;

/**
 * Node kind with a view of its own; CheckBoxViewFactory builds it.
 */
public class CheckBoxNode extends LeafNode {
}
