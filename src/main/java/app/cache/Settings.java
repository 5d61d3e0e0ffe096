/*
 * Opaque message type whose newInstance and newBuilder hooks hand out fresh Settings objects and
 * SettingsBuilder builders.
 */
package app.cache;

/**
 * FieldSetMessage field 4; no code reads its fields.
 */
public final class Settings extends OpaqueMessage {
    /**
     * Shared default that SettingsBuilder passes to its base constructor.
     */
    public static final Settings DEFAULT_INSTANCE = new Settings();

    @Override
    protected OpaqueMessage newInstance() {
        return new Settings();
    }

    @Override
    protected MessageBuilder2 newBuilder() {
        return new SettingsBuilder();
    }
}
