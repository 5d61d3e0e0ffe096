package app.cache;

/**
 * FieldSetMessage field 11; no code reads its fields.
 */
public final class Window extends OpaqueMessage {
    /**
     * Shared empty instance that WindowBuilder starts from.
     */
    public static final Window DEFAULT_INSTANCE = new Window();

    @Override
    protected OpaqueMessage newInstance() {
        // Each call gives a new object, never DEFAULT_INSTANCE itself.
        return new Window();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new WindowBuilder();
    }
}
