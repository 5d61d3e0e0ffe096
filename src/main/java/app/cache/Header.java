package app.cache;

/**
 * FieldSetMessage fields 2 and 15; no code reads its fields.
 */
public final class Header extends OpaqueMessage {
    /**
     * This is the shared default, and every HeaderBuilder starts from it.
     */
    public static final Header DEFAULT_INSTANCE = new Header();

    @Override
    protected OpaqueMessage newInstance() {
        // Each call gives a new, separate Header.
        return new Header();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new HeaderBuilder();
    }
}
