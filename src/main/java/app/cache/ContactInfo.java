package app.cache;

/** A contact record: the contact's chat address, its names and what is known of the account. */
public class ContactInfo {

    public JabberId jid;
    public long id;
    public String displayName;
    public String savedName;
    public String pushName;
    public String note;
    public String contactKey;
    public boolean isWhatsappUser;
    public long lastUpdated;
    protected String verifiedName;

    public JabberId getJid() {
        return jid;
    }

    // Null when the address is not of the type asked for
    public <T extends JabberId> T getJid(Class<T> type) {
        return type.isInstance(jid) ? type.cast(jid) : null;
    }

    // A contact that is not saved in the address book
    public boolean isUnknownContact() {
        return savedName == null;
    }

    public boolean isBusinessAccount() {
        // A verified name alone marks a business account; only this package and subclasses can set
        // it.
        return verifiedName != null;
    }

    public String getVerifiedName() {
        return verifiedName;
    }

    public boolean hasNote() {
        // An empty note counts as no note.
        return note != null && note.length() > 0;
    }
}
