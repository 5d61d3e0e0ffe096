/*
 * Plugs a message with no readable fields into OpaqueMessage by supplying its empty instance and
 * its builder.
 */
package app.cache;

/**
 * FieldSetMessage field 9; no code reads its fields.
 */
public final class Schedule extends OpaqueMessage {
    /**
     * Shared empty prototype that ScheduleBuilder starts from.
     */
    public static final Schedule DEFAULT_INSTANCE = new Schedule();

    @Override
    protected OpaqueMessage newInstance() {
        return new Schedule();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new ScheduleBuilder();
    }
}
