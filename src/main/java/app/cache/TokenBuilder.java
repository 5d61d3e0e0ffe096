/*
 * Starts a TokenMessage builder from its shared default instance.
 */
package app.cache;

/**
 * Builds a TokenMessage.
 */
public class TokenBuilder extends MessageBuilder2 {
    public TokenBuilder() {
        super(TokenMessage.DEFAULT_INSTANCE);
    }
}
