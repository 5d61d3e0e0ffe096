/*
 * Predicate for findMatch that accepts a KeyedNode or ViewNode whose key equals the tag. It stores
 * the match in slot 0 of the caller's array, so the node is handed back out of the search. Nodes
 * of other types never match.
 */
package app.cache;

public class ViewOrNodeMatcher implements NodePredicate {
    public final long tag;
    public final BloksNode[] collector;

    public ViewOrNodeMatcher(long tag, BloksNode[] collector) {
        this.tag = tag;
        this.collector = collector;
    }

    @Override
    public boolean test(Object o) {
        BloksNode viewNode = (BloksNode) o;
        if (viewNode instanceof KeyedNode) {
            KeyedNode node = (KeyedNode) viewNode;
            if (node.key == tag) {
                collector[0] = node;
                return true;
            }
        } else if (viewNode instanceof ViewNode) {
            ViewNode node2 = (ViewNode) viewNode;
            if (node2.key == tag) {
                collector[0] = node2;
                return true;
            }
        }
        return false;
    }
}
