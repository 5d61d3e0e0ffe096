package app.cache;

/**
 * Reactions of a ChatMessage (fields 29 and 31); no code reads its fields.
 */
public final class ReactionsInfo extends OpaqueMessage {
    /**
     * Shared default that ReactionsInfoBuilder starts from; one instance per process.
     */
    public static final ReactionsInfo DEFAULT_INSTANCE = new ReactionsInfo();

    @Override
    protected OpaqueMessage newInstance() {
        // Each call returns a new, separate message.
        return new ReactionsInfo();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new ReactionsInfoBuilder();
    }
}
