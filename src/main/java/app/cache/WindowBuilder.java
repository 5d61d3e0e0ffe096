package app.cache;

/**
 * Builds a Window.
 */
public class WindowBuilder extends MessageBuilder2 {
    public WindowBuilder() {
        // Seeds the builder with the shared default Window.
        super(Window.DEFAULT_INSTANCE);
    }
}
