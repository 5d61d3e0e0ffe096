package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * Names of contacts as shown in lists: the display name, else the jid.
 */
public class ContactNames {
    public final ContactStore contactStore;

    public ContactNames(ContactStore contactStore) {
        this.contactStore = contactStore;
    }

    public String format(ContactInfo contact) {
        if (contact.displayName != null) {
            return contact.displayName;
        }
        // Display name, else the raw jid, else the empty string.
        return contact.jid == null ? "" : contact.jid.getRawString();
    }

    public String getName(UserJid jid) {
        ContactInfo contact = contactStore.getContact(jid);
        // An address with no stored record shows its raw string; a null jid throws.
        return contact != null ? format(contact) : jid.getRawString();
    }
}
