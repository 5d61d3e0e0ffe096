package app.cache;

import java.util.Objects;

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

    // Keys are map keys and come back from saved state as new objects
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JidHolder)) {
            return false;
        }
        JidHolder other = (JidHolder) o;
        // All three fields count; null remoteJid or id match null through Objects.equals.
        return fromMe == other.fromMe && Objects.equals(remoteJid, other.remoteJid) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal keys find the same entry.
        return Objects.hash(remoteJid, fromMe, id);
    }
}
