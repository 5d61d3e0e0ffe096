package app.cache;

import java.util.ArrayList;

/**
 * A repeated field's values. Once isMutable is cleared (when its message is frozen) add fails,
 * so callers copy the list first.
 */
public class MutableProtoList<E> extends ArrayList<E> implements ProtoList<E> {
    public boolean isMutable = true;

    @Override
    public boolean add(E element) {
        // A frozen message's list rejects adds, so the message cannot change through it.
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
