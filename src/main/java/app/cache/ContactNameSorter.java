package app.cache;

import java.text.Collator;
import java.util.Locale;

/**
 * Orders contacts by the name they show, as the current locale collates it.
 */
public class ContactNameSorter {
    public final ContactsManager contactsManager;
    public final LocaleStrings strings;
    /**
     * Locale fixed at construction; after a locale change a new sorter is needed.
     */
    private final Collator collator = Collator.getInstance(Locale.getDefault());

    public ContactNameSorter(ContactsManager contactsManager, LocaleStrings strings) {
        this.contactsManager = contactsManager;
        this.strings = strings;
    }

    public int compareNames(ContactInfo a, ContactInfo b) {
        return collator.compare(shownName(a), shownName(b));
    }

    // The display name, else the push name, else the number
    private static String shownName(ContactInfo contact) {
        if (contact.displayName != null && !contact.displayName.isEmpty()) {
            return contact.displayName;
        }
        // An empty display name is skipped, but an empty push name is used as is; with neither, a
        // null jid throws.
        return contact.pushName != null ? contact.pushName : contact.getJid().getRawString();
    }
}
