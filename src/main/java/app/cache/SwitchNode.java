package app.cache;

/**
 * Node kind with a view of its own; SwitchViewFactory builds it.
 */
public class SwitchNode extends LeafNode {
}
