/*
 * A protocol message type with no fields; its shared default instance is the prototype that
 * CursorBuilder starts from.
 */
package app.cache;

/**
 * FieldSetMessage field 10; no code reads its fields.
 */
public final class Cursor extends OpaqueMessage {
    public static final Cursor DEFAULT_INSTANCE = new Cursor();

    @Override
    protected OpaqueMessage newInstance() {
        return new Cursor();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new CursorBuilder();
    }
}
