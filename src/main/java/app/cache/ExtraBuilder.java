/*
 * Builder that starts from Extra's shared default instance.
 */
package app.cache;

/**
 * Builds a Extra.
 */
public class ExtraBuilder extends MessageBuilder2 {
    public ExtraBuilder() {
        super(Extra.DEFAULT_INSTANCE);
    }
}
