// Stand-in for the host app's user address type (a user's ...@s.whatsapp.net jid).
package com.whatsapp.jid;

import app.cache.JabberId;

public class UserJid extends JabberId {

    private UserJid(String rawString) {
        super(rawString);
    }

    // Null when the address is not a user's
    public static UserJid of(JabberId jid) {
        if (jid == null || !jid.getRawString().endsWith("@s.whatsapp.net")) {
            return null;
        }
        return new UserJid(jid.getRawString());
    }

    // Null when the text is missing or not a user's address
    public static UserJid getNullable(String rawString) {
        return of(JabberId.fromString(rawString));
    }
}
