package app.cache;

/**
 * A wrapper that can be found by its key; the key is its node key.
 */
public class KeyedNode extends WrapperNode {
    public final long key;

    public KeyedNode(BloksNode wrapped) {
        super(wrapped);
        // Taken once at construction; a later change to nodeKey does not reach key.
        this.key = nodeKey;
    }
}
