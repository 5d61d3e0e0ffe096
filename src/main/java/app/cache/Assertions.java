package app.cache;

/** Null guards. */
public class Assertions {

    /** Returns the argument; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
