/*
 * Gives the sign of a compared with b through Integer.compare.
 */
package app.cache;

/**
 * Int comparisons.
 */
public class Ints {

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
