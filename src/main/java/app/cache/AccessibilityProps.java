package app.cache;

/**
 * Accessibility settings of a node, rendered by ComponentRenderer.
 */
public class AccessibilityProps implements ComponentFactoryProvider {
    public String contentDescription;
    public String roleDescription;
    public boolean important;

    @Override
    public Renderer getFactory() {
        // Every instance shares the one ComponentRenderer.
        return ComponentRenderer.INSTANCE;
    }
}
