/*
 * Plugs a message with no readable fields into OpaqueMessage by supplying its empty instance and
 * its builder.
 */
package app.cache;

/**
 * FieldSetMessage field 8; no code reads its fields.
 */
public final class Rules extends OpaqueMessage {
    /**
     * Shared empty prototype that RulesBuilder starts from.
     */
    public static final Rules DEFAULT_INSTANCE = new Rules();

    @Override
    protected OpaqueMessage newInstance() {
        return new Rules();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new RulesBuilder();
    }
}
