package app.cache;

/**
 * Node kind with a view of its own; RichTextViewFactory builds it.
 */
public class RichTextNode extends LeafNode {
}
