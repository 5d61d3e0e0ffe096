package app.cache;

/** The address of a group chat ({@code ...@g.us}). */
public class GroupJid extends JabberId {

    /**
     * The constructor is package-private, so outside code gets a GroupJid through fromString or
     * of.
     */
    GroupJid(String rawString) {
        super(rawString);
    }

    // Null when the text is not a group address
    public static GroupJid fromString(String rawString) {
        JabberId jid = JabberId.fromString(rawString);
        // This returns null both for text that gives no jid and for text that parses as another
        // kind of jid.
        return jid instanceof GroupJid ? (GroupJid) jid : null;
    }

    // Null for an address that is not a group's
    public static GroupJid of(JabberId jid) {
        // A null jid gives null rather than throwing.
        return jid == null ? null : fromString(jid.getRawString());
    }
}
