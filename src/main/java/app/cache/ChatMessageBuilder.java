/*
 * Builder whose prototype is the shared default ChatMessage instance.
 */
package app.cache;

/**
 * Builds a ChatMessage.
 */
public class ChatMessageBuilder extends MessageBuilder2 {
    public ChatMessageBuilder() {
        super(ChatMessage.defaultInstance);
    }
}
