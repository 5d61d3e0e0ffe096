package app.cache;

import com.whatsapp.jid.UserJid;

/** A chat address such as {@code 123@s.whatsapp.net}; the base of the jid family. */
public class JabberId {

    protected final String rawString;

    protected JabberId(String rawString) {
        this.rawString = rawString;
    }

    // A group address comes back as a GroupJid and a user's as a UserJid, so that it can be cast to one
    public static JabberId fromString(String rawString) {
        if (rawString == null) {
            return null;
        }
        // Groups are told by their suffix alone and never reach UserJid.of.
        if (rawString.endsWith("@g.us")) {
            return new GroupJid(rawString);
        }
        JabberId jid = new JabberId(rawString);
        UserJid user = UserJid.of(jid);
        // When UserJid.of gives null the plain JabberId is returned; null text gives null.
        return user != null ? user : jid;
    }

    public String getRawString() {
        return rawString;
    }

    @Override
    public boolean equals(Object o) {
        // Only rawString counts, so a GroupJid and a plain JabberId with the same text are equal.
        return o instanceof JabberId && rawString.equals(((JabberId) o).rawString);
    }

    @Override
    public int hashCode() {
        return rawString.hashCode();
    }

    @Override
    public String toString() {
        return rawString;
    }
}
