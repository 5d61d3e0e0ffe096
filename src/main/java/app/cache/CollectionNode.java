package app.cache;

/**
 * Node kind with children; CollectionViewFactory builds its view.
 */
public class CollectionNode extends RootNode {
}
