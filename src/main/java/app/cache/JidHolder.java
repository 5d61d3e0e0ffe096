package app.cache;

/** A message key: the chat, whether the message is our own, and its id. */
public class JidHolder {

    public final JabberId remoteJid;
    public final boolean fromMe;
    public final String id;

    public JidHolder(JabberId remoteJid, boolean fromMe, String id) {
        this.remoteJid = remoteJid;
        this.fromMe = fromMe;
        this.id = id;
    }
}
