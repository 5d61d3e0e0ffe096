package app.cache;

/**
 * The host's queue of outgoing messages, handed to the gallery's selection actions.
 */
public class MessageQueue {
    /**
     * One shared instance; getInstance always returns this same object.
     */
    private static final MessageQueue instance = new MessageQueue();

    public static MessageQueue getInstance() {
        return instance;
    }
}
