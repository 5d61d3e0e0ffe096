package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The message stores of the chats: the status cache, the chat rows, the handler that reports
 * removals, and the listeners it reports to.
 */
public class ProtocolServiceWrapper {
    public final ProtocolStatusCache protocolStore;
    public final ChatDatabaseHelper chatStore;
    public final HandlerHolder background;
    /**
     * This is a plain ArrayList, so change it only from one thread.
     */
    public final List<ProtocolListener> listeners = new ArrayList<>();

    public ProtocolServiceWrapper(ProtocolStatusCache protocolStore, ChatDatabaseHelper chatStore, HandlerHolder background) {
        this.protocolStore = protocolStore;
        this.chatStore = chatStore;
        this.background = background;
    }

    public List<Protocol> getProtocols(UserJid jid) {
        // This is a new list, so callers may change it without touching the chat rows.
        return new ArrayList<>(chatStore.getRows(jid));
    }
}
