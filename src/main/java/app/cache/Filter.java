/*
 * Opaque message that gives the OpaqueMessage base its own fresh instances and FilterBuilder.
 * DEFAULT_INSTANCE is the shared empty value.
 */
package app.cache;

/**
 * FieldSetMessage field 7; no code reads its fields.
 */
public final class Filter extends OpaqueMessage {
    public static final Filter DEFAULT_INSTANCE = new Filter();

    @Override
    protected OpaqueMessage newInstance() {
        return new Filter();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new FilterBuilder();
    }
}
