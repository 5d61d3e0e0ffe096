package app.cache;

/**
 * FieldSetMessage field 28; no code reads its fields. Named apart from
 * app.cache.Token (a marker interface), which keeps its name.
 */
public final class TokenMessage extends OpaqueMessage {
    /**
     * Shared empty message. newInstance and newBuilder give fresh objects instead.
     */
    public static final TokenMessage DEFAULT_INSTANCE = new TokenMessage();

    @Override
    protected OpaqueMessage newInstance() {
        return new TokenMessage();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new TokenBuilder();
    }
}
