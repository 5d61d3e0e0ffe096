/*
 * Builds Metadata messages, starting from the shared default Metadata.
 */
package app.cache;

/**
 * Builds a Metadata.
 */
public class MetadataBuilder extends MessageBuilder2 {
    public MetadataBuilder() {
        super(Metadata.DEFAULT_INSTANCE);
    }
}
