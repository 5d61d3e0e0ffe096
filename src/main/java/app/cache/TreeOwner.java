package app.cache;

/**
 * Holds the tree whose changes an ObserverForwarder reports.
 */
public class TreeOwner {
    /**
     * Not final, so the tree can be replaced after construction.
     */
    public Tree tree;

    public TreeOwner(Tree tree) {
        this.tree = tree;
    }
}
