package app.cache;

/**
 * Phone numbers of chat addresses.
 */
public class NumberParser {

    // The user part of a user's address as a number, e.g. "+15551234" for "15551234@s.whatsapp.net"; null for other addresses
    public static String getNumber(JabberId jid) {
        String raw = jid == null ? null : jid.getRawString();
        if (raw == null || !raw.endsWith("@s.whatsapp.net")) {
            return null;
        }
        // The suffix check guarantees an '@'; indexOf takes the first one.
        return "+" + raw.substring(0, raw.indexOf('@'));
    }
}
