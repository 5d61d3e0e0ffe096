package app.cache;

/**
 * Holds the contact a screen or row is about.
 */
public class ContactInfoHolder {
    public final ContactInfo contactInfo;

    public ContactInfoHolder(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }
}
