/*
 * Options is an opaque message, so its bytes survive only as unknown fields.
 */
package app.cache;

/**
 * FieldSetMessage field 5; no code reads its fields.
 */
public final class Options extends OpaqueMessage {
    /**
     * The default instance that OptionsBuilder starts from.
     */
    public static final Options DEFAULT_INSTANCE = new Options();

    @Override
    protected OpaqueMessage newInstance() {
        return new Options();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new OptionsBuilder();
    }
}
