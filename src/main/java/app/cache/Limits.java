/*
 * An opaque message whose newInstance and newBuilder let the generic message code create empty
 * Limits objects and their builders.
 */
package app.cache;

/**
 * FieldSetMessage field 6; no code reads its fields.
 */
public final class Limits extends OpaqueMessage {
    /**
     * Shared empty instance that LimitsBuilder starts from.
     */
    public static final Limits DEFAULT_INSTANCE = new Limits();

    @Override
    protected OpaqueMessage newInstance() {
        return new Limits();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new LimitsBuilder();
    }
}
