/*
 * Holds two untyped values in final fields; callers cast each one when they read it.
 */
package app.cache;

/**
 * Two values together.
 */
public class ListPair {
    public final Object first;
    public final Object second;

    public ListPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
