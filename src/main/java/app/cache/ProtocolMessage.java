package app.cache;

/** A message seen by the revoke handler, which reads its key id. */
public class ProtocolMessage extends Protocol {

    public final String keyId;

    public ProtocolMessage(JidHolder key, JabberId senderJid, String text) {
        super(key, senderJid, text);
        // The id is taken from the key once, at construction.
        this.keyId = key.id;
    }
}
