/*
 * Opaque message type that only supplies empty instances and its builder; the static default is
 * ChecksumBuilder's prototype.
 */
package app.cache;

/**
 * FieldSetMessage field 30; no code reads its fields.
 */
public final class Checksum extends OpaqueMessage {
    public static final Checksum DEFAULT_INSTANCE = new Checksum();

    @Override
    protected OpaqueMessage newInstance() {
        return new Checksum();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new ChecksumBuilder();
    }
}
