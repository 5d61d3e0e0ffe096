/*
 * Opaque message that gives the OpaqueMessage base its own fresh instances and ExtraBuilder.
 * DEFAULT_INSTANCE is the shared empty value.
 */
package app.cache;

/**
 * FieldSetMessage field 16; no code reads its fields.
 */
public final class Extra extends OpaqueMessage {
    public static final Extra DEFAULT_INSTANCE = new Extra();

    @Override
    protected OpaqueMessage newInstance() {
        return new Extra();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new ExtraBuilder();
    }
}
