package app.cache;

/**
 * Push names as they are shown: control characters dropped, runs of white space made one space,
 * trimmed; null when nothing is left.
 */
public class NameNormalizer {

    public static String normalize(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(name.length());
        boolean space = false;
        // Example: "  Ann \t\n Lee  " becomes "Ann Lee".
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isWhitespace(c)) {
                // Space is marked only once text has started, so leading white space goes;
                // trailing space is never written.
                space = sb.length() > 0;
            } else if (!Character.isISOControl(c)) {
                if (space) {
                    sb.append(' ');
                    space = false;
                }
                sb.append(c);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
