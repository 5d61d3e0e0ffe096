package app.cache;

/**
 * Per-chat settings, handed to message forwarding.
 */
public class ChatSettings {
    /**
     * One eager instance, created at class load and never replaced.
     */
    private static final ChatSettings instance = new ChatSettings();

    public static ChatSettings getInstance() {
        return instance;
    }
}
