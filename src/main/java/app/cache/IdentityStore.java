package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * Our own identity and the message store it reads; the host sets meJabberId and meJid, our own
 * jid, once the account is registered.
 */
public class IdentityStore {
    private static final IdentityStore instance = new IdentityStore();

    /**
     * This is fetched when the singleton is built, during this class's first use.
     */
    public final MessageStore store = MessageStore.getInstance();
    public JabberId meJabberId;
    public JabberId meJid;

    public static IdentityStore getInstance() {
        return instance;
    }

    public boolean isMe(UserJid jid) {
        // Null gives false, and so does any jid before meJabberId is set. Only meJabberId is
        // compared, not meJid.
        return jid != null && jid.equals(meJabberId);
    }
}
