package app.cache;

/**
 * Told when a chat changes or is removed.
 */
public interface MessageMediaController {
    /**
     * Both calls name the chat by its jid and pass nothing more.
     */
    void onChatChanged(JabberId jabberId);

    void onChatRemoved(JabberId jabberId);
}
