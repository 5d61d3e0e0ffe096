/*
 * Label keyed by id and name, with a mutable cachedValue that invalidate sets to -1.
 */
package app.cache;

public final class Label {
    public final long id;
    public int cachedValue;
    public final String name;
    public static int UNSET_VALUE = -1;

    public Label(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
