package app.cache;

/** One of a contact's other phone numbers: the number, its label, its chat address and contact. */
public class PhoneEntry {

    /**
     * title is the number, subtitle its label, and jid its chat address.
     */
    public String title;
    public String subtitle;
    public JabberId jid;
    public ContactInfo contact;
}
