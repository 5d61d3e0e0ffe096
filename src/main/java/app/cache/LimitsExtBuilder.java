/*
 * A builder for LimitsExt, seeded with the shared empty LimitsExt instance.
 */
package app.cache;

/**
 * Builds a LimitsExt.
 */
public class LimitsExtBuilder extends MessageBuilder2 {
    public LimitsExtBuilder() {
        super(LimitsExt.DEFAULT_INSTANCE);
    }
}
