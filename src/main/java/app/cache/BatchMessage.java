package app.cache;

/**
 * FieldSetMessage field 26; no code reads its fields. Named apart from
 * app.cache.Batch (the shared item list), which keeps its name.
 */
public final class BatchMessage extends OpaqueMessage {
    /**
     * Shared empty instance that BatchBuilder starts from; newInstance gives a fresh one on each
     * call.
     */
    public static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();

    @Override
    protected OpaqueMessage newInstance() {
        return new BatchMessage();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new BatchBuilder();
    }
}
