/*
 * Metadata is an opaque message, so its bytes survive only as unknown fields.
 */
package app.cache;

/**
 * FieldSetMessage field 12; no code reads its fields.
 */
public final class Metadata extends OpaqueMessage {
    /**
     * The default instance that MetadataBuilder starts from.
     */
    public static final Metadata DEFAULT_INSTANCE = new Metadata();

    @Override
    protected OpaqueMessage newInstance() {
        return new Metadata();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new MetadataBuilder();
    }
}
