package app.cache;

/**
 * Test applied to each node by BloksNode.findMatch; true ends the walk.
 */
public interface NodePredicate {
    /**
     * Gets each node as Object, so implementations check its type themselves.
     */
    boolean test(Object o);
}
