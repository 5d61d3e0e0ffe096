/*
 * Every builder starts from the one shared Policy.DEFAULT_INSTANCE.
 */
package app.cache;

/**
 * Builds a Policy.
 */
public class PolicyBuilder extends MessageBuilder2 {
    public PolicyBuilder() {
        super(Policy.DEFAULT_INSTANCE);
    }
}
