/*
 * A builder for Limits, seeded with the shared empty Limits instance.
 */
package app.cache;

/**
 * Builds a Limits.
 */
public class LimitsBuilder extends MessageBuilder2 {
    public LimitsBuilder() {
        super(Limits.DEFAULT_INSTANCE);
    }
}
