/*
 * Builder whose prototype is the shared empty BatchMessage instance.
 */
package app.cache;

/**
 * Builds a BatchMessage.
 */
public class BatchBuilder extends MessageBuilder2 {
    public BatchBuilder() {
        super(BatchMessage.DEFAULT_INSTANCE);
    }
}
