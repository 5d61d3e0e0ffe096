package app.cache;

/**
 * Immutable holder of one boolean and two shorts narrowed from int arguments.
 */
public class FlagsHolder {
    public final boolean flag;
    public final short primary;
    public final short secondary;

    public FlagsHolder(boolean flag, int primary, int secondary) {
        this.flag = flag;
        // The cast keeps only the low 16 bits; for example 70000 becomes 4464.
        this.primary = (short) primary;
        this.secondary = (short) secondary;
    }
}
