/*
 * Wraps one float as a Number and a Value, so it can be read back as any numeric type.
 */
package app.cache;

/**
 * A float value; equal to another FloatValue of the same number.
 */
public class FloatValue extends Number implements Value {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        // The cast truncates toward zero, so -2.7f gives -2; NaN gives 0, and values beyond the
        // int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return (double) value;
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and -0.0f as less than 0.0f, which keeps equals
        // consistent with Float.hashCode.
        return o instanceof FloatValue && Float.compare(value, ((FloatValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
