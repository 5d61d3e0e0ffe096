/*
 * Immutable pairing of a ViewBuilder with a LayoutSpec, exposed through the BindingMarker
 * interface.
 */
package app.cache;

public class ComponentBinding implements BindingMarker {
    public final ViewBuilder viewBuilder;
    public final LayoutSpec layoutSpec;

    public ComponentBinding(ViewBuilder viewBuilder, LayoutSpec layoutSpec) {
        this.viewBuilder = viewBuilder;
        this.layoutSpec = layoutSpec;
    }
}
