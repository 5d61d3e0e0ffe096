/*
 * A message builder that starts from ContextInfo's shared default instance.
 */
package app.cache;

/**
 * Builds a ContextInfo.
 */
public class ContextInfoBuilder extends MessageBuilder2 {
    public ContextInfoBuilder() {
        super(ContextInfo.DEFAULT_INSTANCE);
    }
}
