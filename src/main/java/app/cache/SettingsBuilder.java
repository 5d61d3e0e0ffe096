/*
 * Builder for Settings, started from the shared Settings.DEFAULT_INSTANCE.
 */
package app.cache;

/**
 * Builds a Settings.
 */
public class SettingsBuilder extends MessageBuilder2 {
    public SettingsBuilder() {
        super(Settings.DEFAULT_INSTANCE);
    }
}
