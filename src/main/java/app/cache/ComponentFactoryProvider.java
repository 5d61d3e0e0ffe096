/*
 * Props type that supplies the Renderer a RenderChain uses for it.
 */
package app.cache;

public interface ComponentFactoryProvider extends NodeProps {
    Renderer getFactory();
}
