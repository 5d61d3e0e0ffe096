/*
 * A protocol message type with no fields; its shared default instance is the prototype that
 * ConfigBuilder starts from.
 */
package app.cache;

/**
 * FieldSetMessage field 3; no code reads its fields.
 */
public final class Config extends OpaqueMessage {
    public static final Config DEFAULT_INSTANCE = new Config();

    @Override
    protected OpaqueMessage newInstance() {
        return new Config();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new ConfigBuilder();
    }
}
