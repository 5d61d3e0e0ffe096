package app.cache;

/**
 * FieldSetMessage field 14; no code reads its fields.
 */
public final class Target extends OpaqueMessage {
    public static final Target DEFAULT_INSTANCE = new Target();

    /**
     * Gives a new object on each call, never the shared DEFAULT_INSTANCE.
     */
    @Override
    protected OpaqueMessage newInstance() {
        return new Target();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new TargetBuilder();
    }
}
