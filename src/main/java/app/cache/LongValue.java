/*
 * Boxes a long as a Number and a Value. The narrower views truncate or round, and equality and
 * hashing follow the number.
 */
package app.cache;

/**
 * A long value; equal to another LongValue of the same number.
 */
public class LongValue extends Number implements Value {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        // Keeps only the low 32 bits, so 4294967297 becomes 1.
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        // Values above 2^24 can lose precision as a float.
        return (float) value;
    }

    @Override
    public double doubleValue() {
        return (double) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongValue && Long.compare(value, ((LongValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
