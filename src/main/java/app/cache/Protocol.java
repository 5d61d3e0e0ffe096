package app.cache;

/** A message: its key, delivery status, sender and text. */
public class Protocol {

    public final JidHolder key;
    public int status;
    private final JabberId senderJid;
    private final String text;

    public Protocol(JidHolder key, JabberId senderJid, String text) {
        this.key = key;
        this.senderJid = senderJid;
        this.text = text;
    }

    public JabberId getSenderJid() {
        return senderJid;
    }

    public String getText() {
        return text;
    }
}
