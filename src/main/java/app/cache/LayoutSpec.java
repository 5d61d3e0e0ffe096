package app.cache;

/**
 * Layout settings of a node that lists items: view reuse and the spacing before the first item,
 * between items and after the last.
 */
public class LayoutSpec extends ViewNode {
    public boolean reuseViews;
    /**
     * For n items there is one first gap, one last gap and n - 1 middle ones.
     */
    public float firstSpacing;
    public float middleSpacing;
    public float lastSpacing;
}
