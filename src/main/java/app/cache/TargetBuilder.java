package app.cache;

/**
 * Builds a Target.
 */
public class TargetBuilder extends MessageBuilder2 {
    /**
     * Hands the shared Target.DEFAULT_INSTANCE to the base builder.
     */
    public TargetBuilder() {
        super(Target.DEFAULT_INSTANCE);
    }
}
