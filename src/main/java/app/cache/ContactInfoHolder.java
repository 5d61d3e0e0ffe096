package app.cache;

/**
 * Holds one contact record.
 */
public class ContactInfoHolder {
    public final ContactInfo contact;

    public ContactInfoHolder(ContactInfo contact) {
        this.contact = contact;
    }
}
