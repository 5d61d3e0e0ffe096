package app.cache;

/**
 * A repeated field's values.
 */
public interface ProtoList<E> {
    boolean add(E element);

    /**
     * Valid indexes run from 0 to size() - 1.
     */
    E get(int index);

    int size();
}
