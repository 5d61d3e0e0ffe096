/*
 * Layout attributes of a node, defaulting to zero, false and the shared DimensionPair.ZERO. Each
 * resolve method falls back to an integer field only while the unit is still the ZERO instance
 * itself and that field is non-zero. Otherwise it returns the orientation-dependent value of the
 * unit.
 */
package app.cache;

public final class LayoutProps implements NodeProps {
    public LayoutSizeValue widthSpec;
    public int minWidthValue = 0;
    public LayoutSizeValue heightSpec;
    public float minHeightValue = 0.0f;
    public float maxWidthValue = 0.0f;
    public DimensionPair heightUnit = DimensionPair.ZERO;
    public boolean absolute = false;
    public float flexShrinkValue = 0.0f;
    public int flexGrowValue = 0;
    public DimensionPair widthUnit = DimensionPair.ZERO;

    /**
     * Example: with widthUnit still ZERO and flexGrowValue 4 this returns 4; with flexGrowValue 0
     * it resolves ZERO and returns 0.
     */
    public int resolveWidth(LayoutContext context) {
        DimensionPair unit = this.widthUnit;
        if (unit == DimensionPair.ZERO) {
            int i = flexGrowValue;
            if (i != 0) {
                return i;
            }
        }
        return unit.resolveForOrientation(context);
    }

    public int resolveHeight(LayoutContext context) {
        DimensionPair unit = this.heightUnit;
        if (unit == DimensionPair.ZERO) {
            int i = minWidthValue;
            if (i != 0) {
                return i;
            }
        }
        return unit.resolveForOrientation(context);
    }
}
