package app.cache;

/**
 * A size along one axis: an exact value, a wrapped size with a fixed value, or a wrapped size.
 */
public class SizeSpec {
    public enum Unit {
        EXACT,
        FIXED,
        WRAP
    }

    public final Unit unit;
    /**
     * value has meaning only for EXACT and FIXED, per the kinds listed above.
     */
    public final float value;

    public SizeSpec(Unit unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
