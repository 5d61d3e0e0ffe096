/*
 * A message type with no fields of its own. DEFAULT_INSTANCE is the shared empty value, and the
 * factory methods give a fresh Audit and an AuditBuilder.
 */
package app.cache;

/**
 * FieldSetMessage field 31; no code reads its fields.
 */
public final class Audit extends OpaqueMessage {
    public static final Audit DEFAULT_INSTANCE = new Audit();

    @Override
    protected OpaqueMessage newInstance() {
        return new Audit();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new AuditBuilder();
    }
}
