package app.cache;

/**
 * Told when the stored messages of a chat change.
 */
public interface MediaUpdateListener {
    /**
     * Each listener checks whether the chat is its own.
     */
    void onMediaChanged(JabberId chat);
}
