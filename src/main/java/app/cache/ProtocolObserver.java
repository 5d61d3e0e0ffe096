package app.cache;

/**
 * Told of each message received; subclasses pick the ones they need.
 */
public class ProtocolObserver {
    /**
     * This is empty by default, so subclasses override it only when needed.
     */
    public void onProtocolReceived(Protocol protocol, int count) {
    }
}
