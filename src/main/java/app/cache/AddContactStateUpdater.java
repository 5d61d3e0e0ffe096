/*
 * Refreshes the add-contact screen's status text and badge when a contact changes.
 * updateContactState acts only if the given id matches the activity's current userJid and the
 * activity's contacts store has info for it. It then picks one of three status strings and shows
 * or hides the badge from the contact's account flag.
 */
package app.cache;

import com.zentelio.AddContactActivity;
import com.zentelio.R;
import com.whatsapp.jid.UserJid;

public class AddContactStateUpdater extends ProfileInfoActivityBase {

    public final AddContactActivity activity;

    public AddContactStateUpdater(final AddContactActivity activity) {
        this.activity = activity;
    }

    public final void updateContactState(UserJid userJid) {
        if (userJid != null) {
            if (userJid.equals(this.activity.userJid)) {
                // userJid is read again from the activity here; a null id or a missing entry
                // leaves the screen unchanged.
                ContactInfo contactInfo = this.activity.userJid == null ? null : this.activity.contacts.getContactInfo(this.activity.userJid);
                if (contactInfo != null) {
                    int string;
                    // The saved-name check comes first, so a saved contact shows the
                    // already-in-contacts text even when it also has an account; otherwise the
                    // account flag picks between the other two strings.
                    if (contactInfo.savedName != null) {
                        string = R.string.add_contact_already_in_contacts;
                    } else if (contactInfo.isWhatsappUser) {
                        string = R.string.add_contact_wa_account;
                    } else {
                        string = R.string.add_contact_not_wa_account;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, so for a contact without the account
                    // flag the badge is hidden and gives up its layout space.
                    this.activity.waBadge.setVisibility(contactInfo.isWhatsappUser ? 0 : 8);
                    this.activity.statusText.setText(this.activity.strings.getString(string));
                }
            }
        }
    }

}
