package app.cache;

/**
 * The chats' messages in memory; handed to the action modes, which read none of it here.
 */
public class ConversationCache {
}
