package app.cache;

/** A contact record: the contact's chat address and the name shown for it. */
public class ContactInfo {

    public JabberId jid;
    public String displayName;
}
