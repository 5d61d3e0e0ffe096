/*
 * Opaque message type; newInstance makes a fresh Signature, and newBuilder makes a
 * SignatureBuilder.
 */
package app.cache;

/**
 * FieldSetMessage field 29; no code reads its fields.
 */
public final class Signature extends OpaqueMessage {
    /**
     * Shared default that SignatureBuilder passes to its base constructor.
     */
    public static final Signature DEFAULT_INSTANCE = new Signature();

    @Override
    protected OpaqueMessage newInstance() {
        return new Signature();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new SignatureBuilder();
    }
}
