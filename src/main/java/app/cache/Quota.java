/*
 * Plugs a message with no readable fields into OpaqueMessage by supplying its empty instance and
 * its builder.
 */
package app.cache;

/**
 * FieldSetMessage field 23; no code reads its fields.
 */
public final class Quota extends OpaqueMessage {
    /**
     * Shared empty prototype that QuotaBuilder starts from.
     */
    public static final Quota DEFAULT_INSTANCE = new Quota();

    @Override
    protected OpaqueMessage newInstance() {
        return new Quota();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new QuotaBuilder();
    }
}
