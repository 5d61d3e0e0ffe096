package app.cache;

/** A message: its key, delivery status, sender and text, its media type and forwarding. */
public class Protocol {

    public final JidHolder key;
    public int status;
    public long timestamp;
    public byte mediaType;
    public int mediaOrigin;
    public int forwardingScore;
    public boolean sentViaBroadcast;
    // Bit 1: forwarded
    protected int flags;
    // The user a system message is about, e.g. the one removed from a group
    protected JabberId recipient;
    private final JabberId senderJid;
    private final String text;

    public Protocol(JidHolder key, JabberId senderJid, String text) {
        this.key = key;
        this.senderJid = senderJid;
        this.text = text;
    }

    // The chat the message is in
    public JabberId getJid() {
        // This is the chat, which can differ from getSenderJid.
        return key.remoteJid;
    }

    public JabberId getRecipient() {
        // This is null until set.
        return recipient;
    }

    public boolean hasFlag(int flag) {
        // The result is true when any bit of flag is set. With flags 1, hasFlag(1) is true and
        // hasFlag(2) false.
        return (flags & flag) != 0;
    }

    public JabberId getSenderJid() {
        return senderJid;
    }

    public String getText() {
        return text;
    }
}
