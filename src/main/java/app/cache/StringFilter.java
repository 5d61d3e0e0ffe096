package app.cache;

/**
 * Returns true for strings the filter keeps. The rule belongs to each implementation.
 */
public interface StringFilter {
    boolean accept(String str);
}
