/*
 * Opaque message type; newInstance makes a fresh State, and newBuilder makes a StateBuilder.
 */
package app.cache;

/**
 * FieldSetMessage field 22; no code reads its fields.
 */
public final class State extends OpaqueMessage {
    /**
     * Shared default that StateBuilder passes to its base constructor.
     */
    public static final State DEFAULT_INSTANCE = new State();

    @Override
    protected OpaqueMessage newInstance() {
        return new State();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new StateBuilder();
    }
}
