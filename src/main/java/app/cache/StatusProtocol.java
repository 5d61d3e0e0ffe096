package app.cache;

/**
 * A status message about a chat: its status code says what happened (5 and 7 end the user's
 * live-location view). The user it concerns is the recipient.
 */
public class StatusProtocol extends Protocol {
    public StatusProtocol(JidHolder key, JabberId senderJid, JabberId recipient, int status) {
        // recipient and status are set only after super returns, so the base constructor never
        // sees them.
        super(key, senderJid, null);
        this.recipient = recipient;
        this.status = status;
    }
}
