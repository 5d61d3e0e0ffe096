/*
 * Immutable pairing of a ViewBuilder with a LayoutSpec, exposed through the PairMarker interface.
 */
package app.cache;

public class ComponentPair implements PairMarker {
    public final ViewBuilder viewBuilder;
    public final LayoutSpec layoutSpec;

    public ComponentPair(ViewBuilder viewBuilder, LayoutSpec layoutSpec) {
        this.viewBuilder = viewBuilder;
        this.layoutSpec = layoutSpec;
    }
}
