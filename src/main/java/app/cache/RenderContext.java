package app.cache;

/**
 * The chain a Renderer is called from.
 */
public interface RenderContext {
}
