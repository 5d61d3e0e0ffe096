package app.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Conversions of chat addresses. */
public class JidUtils {

    // The user behind a participant address; a device suffix ("123:4@s.whatsapp.net") is dropped
    public static JabberId toJid(JabberId participant) {
        String raw = participant.getRawString();
        int colon = raw.indexOf(':');
        int at = raw.indexOf('@');
        // No colon, or no @ after it, leaves the address as it is.
        if (colon < 0 || at < colon) {
            return participant;
        }
        // For "123:4@host" colon is 3 and at is 5, giving "123@host"; fromString restores the
        // GroupJid or UserJid type.
        return JabberId.fromString(raw.substring(0, colon) + raw.substring(at));
    }

    public static Collection<String> toRawStrings(Set<?> jids) {
        ArrayList<String> raw = new ArrayList<>();
        for (Object jid : jids) {
            // Every element must be a JabberId; anything else throws ClassCastException.
            raw.add(((JabberId) jid).getRawString());
        }
        return raw;
    }

    // A user's address or a group call's ("...@call")
    public static boolean isCallJid(JabberId jid) {
        return jid != null && (jid.getRawString().endsWith("@s.whatsapp.net") || jid.getRawString().endsWith("@call"));
    }

    public static String toRawString(JabberId jid) {
        return jid == null ? null : jid.getRawString();
    }

    public static boolean isGroupOrBroadcast(JabberId jid) {
        return JidTypeChecker.isGroupJid(jid) || JidTypeChecker.isBroadcastJid(jid);
    }

    // The addresses of the given type among the texts; the others are left out
    public static <T extends JabberId> List<T> parseList(Class<T> type, ArrayList<String> rawStrings) {
        ArrayList<T> jids = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (rawStrings != null) {
            for (String raw : rawStrings) {
                JabberId jid = JabberId.fromString(raw);
                // isInstance is false for null, so null or unparsable entries are dropped too.
                if (type.isInstance(jid)) {
                    jids.add(type.cast(jid));
                }
            }
        }
        return jids;
    }
}
