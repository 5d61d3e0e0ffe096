/*
 * An opaque message whose newInstance and newBuilder let the generic message code create empty
 * LimitsExt objects and their builders.
 */
package app.cache;

/**
 * FieldSetMessage field 24; no code reads its fields.
 */
public final class LimitsExt extends OpaqueMessage {
    /**
     * Shared empty instance that LimitsExtBuilder starts from.
     */
    public static final LimitsExt DEFAULT_INSTANCE = new LimitsExt();

    @Override
    protected OpaqueMessage newInstance() {
        return new LimitsExt();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new LimitsExtBuilder();
    }
}
