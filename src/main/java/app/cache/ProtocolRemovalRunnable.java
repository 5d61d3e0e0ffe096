/*
 * When run, wraps the removed messages in one ProtocolEvent and passes that same event to each
 * listener held by the wrapper, in list order. The list is read at run time, so listeners added
 * after construction are told as well.
 */
package app.cache;

import java.util.List;

/**
 * Tells the listeners of the message stores which messages were removed.
 */
public final class ProtocolRemovalRunnable implements Runnable {
    private final ProtocolServiceWrapper wrapper;
    private final List<Protocol> protocols;

    public ProtocolRemovalRunnable(ProtocolServiceWrapper wrapper, List<Protocol> protocols) {
        this.wrapper = wrapper;
        this.protocols = protocols;
    }

    @Override
    public final void run() {
        ProtocolEvent event = new ProtocolEvent(protocols);
        for (ProtocolListener listener : wrapper.listeners) {
            listener.onProtocolChanged(event);
        }
    }
}
