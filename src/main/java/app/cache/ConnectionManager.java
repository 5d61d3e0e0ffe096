package app.cache;

/**
 * The chat connection, handed to EmojiConfig.
 */
public class ConnectionManager {
    private static final ConnectionManager instance = new ConnectionManager();

    public static ConnectionManager getInstance() {
        return instance;
    }
}
