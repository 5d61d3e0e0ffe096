package app.cache;

/**
 * The chats: a chat is the contact record of its jid.
 */
public class ChatRepository {
    private static final ChatRepository instance = new ChatRepository();

    public static ChatRepository getInstance() {
        return instance;
    }

    /**
     * Returns the same object it is given; nothing is looked up.
     */
    public ContactInfo getChat(ContactInfo contact) {
        return contact;
    }
}
