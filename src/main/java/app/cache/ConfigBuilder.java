/*
 * A message builder that starts from Config's shared default instance.
 */
package app.cache;

/**
 * Builds a Config.
 */
public class ConfigBuilder extends MessageBuilder2 {
    public ConfigBuilder() {
        super(Config.DEFAULT_INSTANCE);
    }
}
