package app.cache;

/**
 * A chat address ("jid"), such as "628123456@s.whatsapp.net" or a group's "...@g.us": the base of
 * the jid family.
 */
public class JabberId {
    private final String rawString;

    protected JabberId(String rawString) {
        this.rawString = rawString;
    }

    public static JabberId fromString(String rawString) {
        return rawString == null ? null : new JabberId(rawString);
    }

    public String getRawString() {
        return rawString;
    }

    @Override
    public boolean equals(Object o) {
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
