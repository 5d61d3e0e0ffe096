/*
 * Builds Options messages, starting from the shared default Options.
 */
package app.cache;

/**
 * Builds a Options.
 */
public class OptionsBuilder extends MessageBuilder2 {
    public OptionsBuilder() {
        super(Options.DEFAULT_INSTANCE);
    }
}
