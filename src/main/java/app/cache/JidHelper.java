package app.cache;

import com.whatsapp.jid.UserJid;

/** The user behind a message. */
public class JidHelper {

    // The sender in a group chat, else the chat's user; null when that is no user's address
    public static UserJid fromProtocol(Protocol protocol) {
        JabberId sender = protocol.getSenderJid();
        // Falls back to the chat address when the message has no sender address.
        return UserJid.of(sender != null ? sender : protocol.key.remoteJid);
    }
}
