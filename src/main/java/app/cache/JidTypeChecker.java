package app.cache;

/** Tells the kinds of chat address apart. */
public class JidTypeChecker {

    public static boolean isBroadcastJid(JabberId jid) {
        return jid != null && jid.getRawString().endsWith("@broadcast");
    }

    public static boolean isGroupJid(JabberId jid) {
        // Checks the type, not the text; fromString makes "@g.us" addresses GroupJid.
        return jid instanceof GroupJid;
    }
}
