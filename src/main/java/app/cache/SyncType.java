package app.cache;

/** The kinds of contact sync with the chat server. */
public enum SyncType {
    /**
     * The only value, so a switch over SyncType has a single case.
     */
    BACKGROUND_FULL
}
