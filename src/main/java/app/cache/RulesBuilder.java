/*
 * Builder whose starting message is Rules' shared default instance, passed up to MessageBuilder2.
 */
package app.cache;

/**
 * Builds a Rules.
 */
public class RulesBuilder extends MessageBuilder2 {
    public RulesBuilder() {
        super(Rules.DEFAULT_INSTANCE);
    }
}
