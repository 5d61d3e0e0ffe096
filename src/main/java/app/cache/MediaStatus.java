package app.cache;

/**
 * Transfer state of a message's media.
 */
public class MediaStatus {
    /**
     * This is false on a new status.
     */
    public boolean transferred;
}
