/*
 * Wraps one int as a Number and a Value. Equality compares the numbers, and the hash is the int
 * itself.
 */
package app.cache;

/**
 * A int value; equal to another IntValue of the same number.
 */
public class IntValue extends Number implements Value {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        // float keeps 24 bits of mantissa, so large ints round: 16777217 becomes 16777216.0f.
        return (float) value;
    }

    @Override
    public double doubleValue() {
        return (double) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue && Integer.compare(value, ((IntValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
