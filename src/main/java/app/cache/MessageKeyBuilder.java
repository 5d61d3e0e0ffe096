/*
 * Builds MessageKey messages, starting from the shared default MessageKey.
 */
package app.cache;

/**
 * Builds a MessageKey.
 */
public class MessageKeyBuilder extends MessageBuilder2 {
    public MessageKeyBuilder() {
        super(MessageKey.DEFAULT_INSTANCE);
    }
}
