/*
 * Sorts contacts by their collated display name, falling back to the saved name and then to "".
 * Ties are broken by comparing the raw address strings.
 */
package app.cache;

import java.text.Collator;
import java.util.Comparator;

/** Orders contacts by the name shown for them, in the locale's order, then by address. */
public abstract class ContactComparatorBase implements Comparator<ContactInfo> {

    protected final MeManager meManager;
    protected final SettingsStore2 chatSettings;
    /**
     * The collator uses the default locale at the time the comparator is built.
     */
    private final Collator collator = Collator.getInstance();

    public ContactComparatorBase(MeManager meManager, SettingsStore2 chatSettings) {
        this.meManager = meManager;
        this.chatSettings = chatSettings;
    }

    @Override
    public int compare(ContactInfo o1, ContactInfo o2) {
        int byName = collator.compare(nameOf(o1), nameOf(o2));
        // Two contacts with equal names, for example both without a name and so both "", fall back
        // to plain string order of their addresses.
        return byName != 0 ? byName : o1.jid.getRawString().compareTo(o2.jid.getRawString());
    }

    private static String nameOf(ContactInfo contact) {
        return contact.displayName != null ? contact.displayName : contact.savedName != null ? contact.savedName : "";
    }
}
