package app.cache;

import com.whatsapp.jid.UserJid;

/** The answer to a phone number lookup: status -1 means none. */
public class ContactLookupResult {

    /**
     * Stays -1 until a lookup fills it; jid and contactName stay null until set.
     */
    public int status = -1;
    public UserJid jid;
    public String contactName;
}
