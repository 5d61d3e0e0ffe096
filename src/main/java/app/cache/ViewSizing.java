package app.cache;

/**
 * Sizing of a node's view in a list.
 */
public class ViewSizing extends ObservableNode {
    /**
     * Both specs stay null until set; no default sizing is applied here.
     */
    public SizeSpec heightSpec;
    public SizeSpec widthSpec;
    public boolean fullSize;
}
