package app.cache;

import java.util.List;

/**
 * A change of the stored messages: the messages it concerns.
 */
public class ProtocolEvent {
    public final List<Protocol> protocols;

    public ProtocolEvent(List<Protocol> protocols) {
        // The list is held as passed, not copied here.
        this.protocols = protocols;
    }
}
