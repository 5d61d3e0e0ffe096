/*
 * Keeps one contact record in a final field.
 */
package app.cache;

/**
 * Holds one contact record.
 */
public class ContactInfoHolder {
    public final ContactInfo contactInfo;

    public ContactInfoHolder(ContactInfo contact) {
        this.contactInfo = contact;
    }
}
