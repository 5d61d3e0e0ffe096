/*
 * Starts a Trailer builder from its shared default instance.
 */
package app.cache;

/**
 * Builds a Trailer.
 */
public class TrailerBuilder extends MessageBuilder2 {
    public TrailerBuilder() {
        super(Trailer.DEFAULT_INSTANCE);
    }
}
