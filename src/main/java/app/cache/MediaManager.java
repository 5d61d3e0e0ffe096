package app.cache;

/**
 * The media files of messages, for the status tab's tasks and the action modes.
 */
public class MediaManager {
    private static final MediaManager instance = new MediaManager();

    public static MediaManager getInstance() {
        return instance;
    }
}
