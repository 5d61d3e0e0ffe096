/*
 * Pair of integer sizes, one for portrait and one for landscape, chosen by the screen orientation
 * of a layout context. Equality and hashing use both values. LayoutProps compares the shared ZERO
 * instance by reference to detect a unit that is still at its default.
 */
package app.cache;

public class DimensionPair implements NodeProps {
    public static DimensionPair ZERO = new DimensionPair(0, 0);
    public Integer portraitValue;
    public Integer landscapeValue;

    public DimensionPair() {
    }

    public Integer resolveForOrientation(LayoutContext context) {
        if (DrawableUtils.isLandscape(((ScreenContext) context).orientation)) {
            return landscapeValue;
        }
        return portraitValue;
    }

    public DimensionPair(int i, int i2) {
        this.portraitValue = Integer.valueOf(i);
        this.landscapeValue = Integer.valueOf(i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DimensionPair) {
            DimensionPair other = (DimensionPair) obj;
            return portraitValue.equals(other.portraitValue) && landscapeValue.equals(other.landscapeValue);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: the pair (2, 3) hashes to 2*31+3 = 65.
        return (portraitValue.intValue() * 31) + landscapeValue.intValue();
    }
}
