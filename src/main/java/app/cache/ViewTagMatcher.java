/*
 * Predicate for findMatch that accepts only a KeyedNode whose key equals the tag. It writes the
 * match into slot 0 of the caller's array before reporting success.
 */
package app.cache;

public class ViewTagMatcher implements NodePredicate {
    public final long tag;
    public final KeyedNode[] collector;

    public ViewTagMatcher(long tag, KeyedNode[] collector) {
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
        }
        return false;
    }
}
