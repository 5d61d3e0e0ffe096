package app.cache;

/**
 * Context of a ChatMessage (field 30) and FieldSetMessage's session (field 18); no code reads its fields.
 */
public final class ContextInfo extends OpaqueMessage {
    /**
     * Shared empty instance, handed to every ContextInfoBuilder's base.
     */
    public static final ContextInfo DEFAULT_INSTANCE = new ContextInfo();

    @Override
    protected OpaqueMessage newInstance() {
        return new ContextInfo();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new ContextInfoBuilder();
    }
}
