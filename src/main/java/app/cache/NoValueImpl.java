package app.cache;

/**
 * The Value that stands for NoValue.
 */
public class NoValueImpl implements Value {
    public final NoValue noValue;

    public NoValueImpl(NoValue noValue) {
        // Only holds the given NoValue; it adds no behaviour of its own.
        this.noValue = noValue;
    }
}
