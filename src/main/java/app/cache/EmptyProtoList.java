package app.cache;

/**
 * Holds the shared empty list that repeated fields start with. It is frozen, so the first add
 * copies it.
 */
public final class EmptyProtoList {
    public static final MutableProtoList EMPTY = new MutableProtoList();

    static {
        // Frozen at class load, before any code can add to the shared list.
        EMPTY.isMutable = false;
    }
}
