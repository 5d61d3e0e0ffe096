/*
 * Holds a LayoutSpec and ViewBuilder pair, fixed at construction, on top of
 * StickerSearchFragmentBase.
 */
package app.cache;

public class ComponentSpec extends StickerSearchFragmentBase {
    public final LayoutSpec layoutSpec;
    public final ViewBuilder viewBuilder;

    public ComponentSpec(LayoutSpec layoutSpec, ViewBuilder viewBuilder) {
        this.layoutSpec = layoutSpec;
        this.viewBuilder = viewBuilder;
    }
}
