/*
 * Orders recipient rows for display. Higher receipt types come first, then rows with a jid before
 * rows without one. Among contacts, those with a display name come before those without, and ties
 * are settled by name through ContactNameSorter. Contact lookups are cached per jid for the
 * comparator's lifetime, so a sort does not fetch the same contact again and again.
 */
package app.cache;

import android.text.TextUtils;

import com.zentelio.MessageDetailsActivity;
import com.whatsapp.jid.UserJid;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class RecipientComparator implements Comparator {
    public final MessageDetailsActivity activity;
    public final ContactNameSorter nameComparator;
    public Map contactInfoCache;

    public RecipientComparator(MessageDetailsActivity messageDetailsActivity) {
        this.activity = messageDetailsActivity;
        this.nameComparator = new ContactNameSorter(this.activity.contactNameHelper, ((DialogToastActivity) this.activity).appLocale);
        // Sized to the row count at construction; the map still grows if more jids appear.
        this.contactInfoCache = new HashMap(this.activity.recipientRows.size());
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        RecipientRow recipientRow = (RecipientRow) obj;
        RecipientRow recipientRow2 = (RecipientRow) obj2;
        // The arguments are swapped to sort in descending order. A type 13 row against a type 5
        // row gives compare(5, 13) = -1, which puts the type 13 row first.
        int result = Ints.compare(recipientRow2.getReceiptType(), recipientRow.getReceiptType());
        if (result == 0) {
            // A row without a jid goes after one with a jid, and two rows without a jid fall
            // through and compare equal.
            if (recipientRow.jid == null) {
                if (!(recipientRow2.jid == null)) {
                    return 1;
                }
            } else if (recipientRow2.jid != null) {
                Map map = this.contactInfoCache;
                UserJid userJid = recipientRow.jid;
                ContactInfo contactInfo2 = (ContactInfo) map.get(userJid);
                if (contactInfo2 == null) {
                    // A contact fetched on a cache miss is stored so that later comparisons of the
                    // same jid reuse it.
                    contactInfo2 = this.activity.contactManager.getContact(userJid);
                    this.contactInfoCache.put(userJid, contactInfo2);
                }
                ContactInfo contactInfo3 = (ContactInfo) this.contactInfoCache.get(recipientRow2.jid);
                if (contactInfo3 == null) {
                    contactInfo3 = this.activity.contactManager.getContact(recipientRow2.jid);
                    this.contactInfoCache.put(recipientRow2.jid, contactInfo3);
                }
                boolean hasName = !TextUtils.isEmpty(contactInfo2.displayName);
                // When both contacts have a display name, or neither does, the order is left to
                // the name sorter.
                if (hasName == !TextUtils.isEmpty(contactInfo3.displayName)) {
                    return this.nameComparator.compareNames(contactInfo2, contactInfo3);
                }
                // Contacts with a display name come first
                return hasName ? -1 : 1;
            } else {
                return -1;
            }
        }
        return result;
    }
}
