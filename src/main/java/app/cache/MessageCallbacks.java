package app.cache;

/** Receives the messages that the connection hands on. */
public interface MessageCallbacks {

    /**
     * Each message the connection hands on arrives here with its offline flag.
     */
    void handleMessage(ProtocolMessage message, boolean offline);
}
