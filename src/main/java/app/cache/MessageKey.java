package app.cache;

/**
 * The key of a ChatMessage (field 1); no code reads its fields.
 */
public final class MessageKey extends OpaqueMessage {
    /**
     * Shared empty instance that MessageKeyBuilder starts from and that parsing copies.
     */
    public static final MessageKey DEFAULT_INSTANCE = new MessageKey();

    @Override
    protected OpaqueMessage newInstance() {
        return new MessageKey();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new MessageKeyBuilder();
    }
}
