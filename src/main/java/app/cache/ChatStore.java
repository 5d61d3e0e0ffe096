package app.cache;

/**
 * The store of the chats a popup reply is sent in; handed on to the popup screen, which reads none of it here.
 */
public class ChatStore {
}
