/*
 * newInstance gives a fresh Policy and newBuilder a PolicyBuilder; DEFAULT_INSTANCE is the shared
 * prototype each PolicyBuilder starts from.
 */
package app.cache;

/**
 * FieldSetMessage field 13; no code reads its fields.
 */
public final class Policy extends OpaqueMessage {
    public static final Policy DEFAULT_INSTANCE = new Policy();

    @Override
    protected OpaqueMessage newInstance() {
        return new Policy();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new PolicyBuilder();
    }
}
