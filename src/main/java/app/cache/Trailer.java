/*
 * An opaque message type with a shared default instance. newInstance and newBuilder give the base
 * class fresh Trailer objects and TrailerBuilder builders.
 */
package app.cache;

/**
 * FieldSetMessage field 32; no code reads its fields.
 */
public final class Trailer extends OpaqueMessage {
    public static final Trailer DEFAULT_INSTANCE = new Trailer();

    @Override
    protected OpaqueMessage newInstance() {
        return new Trailer();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new TrailerBuilder();
    }
}
