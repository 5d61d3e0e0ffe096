package app.cache;

/**
 * Builds a FieldSetMessage (the content of a ChatMessage).
 */
public class MessageContentBuilder extends MessageBuilder2 {
    /**
     * Starts from FieldSetMessage's shared default instance, like the other builders.
     */
    public MessageContentBuilder() {
        super(FieldSetMessage.DEFAULT_INSTANCE);
    }
}
