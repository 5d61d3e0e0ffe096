package app.cache;

/**
 * The host's chat list manager, handed to the gallery's selection actions.
 */
public class ChatManager {
    /**
     * Created eagerly when the class loads; getInstance always returns this one.
     */
    private static final ChatManager instance = new ChatManager();

    public static ChatManager getInstance() {
        return instance;
    }
}
