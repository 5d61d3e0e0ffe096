package app.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/** Conversions of chat addresses. */
public class JidUtils {

    // The user behind a participant address; a device suffix ("123:4@s.whatsapp.net") is dropped
    public static JabberId toJid(JabberId participant) {
        String raw = participant.getRawString();
        int colon = raw.indexOf(':');
        int at = raw.indexOf('@');
        if (colon < 0 || at < colon) {
            return participant;
        }
        return JabberId.fromString(raw.substring(0, colon) + raw.substring(at));
    }

    public static Collection<String> toRawStrings(Set<?> jids) {
        ArrayList<String> raw = new ArrayList<>();
        for (Object jid : jids) {
            raw.add(((JabberId) jid).getRawString());
        }
        return raw;
    }
}
