/*
 * Tree implementation that only holds a fixed root node.
 */
package app.cache;

public class TreeWrapper implements Tree {
    public final RootNode root;

    public TreeWrapper(RootNode root) {
        this.root = root;
    }
}
