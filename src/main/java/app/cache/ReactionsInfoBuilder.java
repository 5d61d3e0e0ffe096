/*
 * Builder whose starting message is ReactionsInfo's shared default instance, passed up to
 * MessageBuilder2.
 */
package app.cache;

/**
 * Builds a ReactionsInfo.
 */
public class ReactionsInfoBuilder extends MessageBuilder2 {
    public ReactionsInfoBuilder() {
        super(ReactionsInfo.DEFAULT_INSTANCE);
    }
}
