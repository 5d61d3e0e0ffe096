/*
 * Guards that throw when a value is null or, for strings, empty, each with its own exception type;
 * checkNotNull returns the value so it can be used inline.
 */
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

    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new AssertionError("unexpected null");
        }
    }

    public static void verify(Object value) {
        assertNotNull(value);
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("empty string");
        }
    }
}
