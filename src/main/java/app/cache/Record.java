package app.cache;

/**
 * FieldSetMessage field 25; no code reads its fields. In this package the name stands for this message, not java.lang.Record.
 */
public final class Record extends OpaqueMessage {
    /**
     * Shared default that RecordBuilder starts from; one instance per process.
     */
    public static final Record DEFAULT_INSTANCE = new Record();

    @Override
    protected OpaqueMessage newInstance() {
        // Each call returns a new, separate message.
        return new Record();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new RecordBuilder();
    }
}
