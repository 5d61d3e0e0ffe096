/*
 * Plain mutable bag of component attributes: size unit, source expression, paddings, label and
 * source, all null until assigned.
 */
package app.cache;

public final class ComponentDescriptor implements NodeProps {
    public DimensionPair sizeUnit;
    public Expr sourceDoc;
    public Integer paddingStart;
    public Integer paddingEnd;
    public Integer paddingTop;
    public String label;
    public ComponentSource source;

    public ComponentDescriptor() {
    }
}
