package app.cache;

/**
 * Null guards.
 */
public class Assertions {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
