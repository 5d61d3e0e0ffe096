package app.cache;

/**
 * Node kind with children; ScrollViewFactory builds its view.
 */
public class ScrollNode extends RootNode {
}
