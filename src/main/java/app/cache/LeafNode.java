package app.cache;

/**
 * A node without children.
 */
public class LeafNode extends ViewNode {
    /**
     * Starts false; this class itself never sets it.
     */
    public boolean laidOut;
}
