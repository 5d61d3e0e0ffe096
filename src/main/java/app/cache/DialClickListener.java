/*
 * Click handler for a phone entry's dial button. An entry linked to a contact is handed to the
 * contact opener. Otherwise the system dialer is opened with the entry's title as a tel: number.
 */
package app.cache;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelio.R;
import com.whatsapp.util.Log;

public final class DialClickListener implements View.OnClickListener {
    private final com.zentelio.ContactInfo contactInfo;
    private final PhoneEntry phoneEntry;

    public DialClickListener(com.zentelio.ContactInfo info, PhoneEntry entry) {
        contactInfo = info;
        phoneEntry = entry;
    }

    @Override
    public final void onClick(View view) {
        com.zentelio.ContactInfo info = contactInfo;
        PhoneEntry entry = phoneEntry;
        ContactInfo contact = entry.contact;
        if (contact != null) {
            info.contactOpener.open(contact, info, 6, true, false);
            return;
        }
        // Example: a title of 5551234 gives tel:5551234; ACTION_DIAL only fills in the dialer and
        // does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(LogUtils.newBuilder("tel:").append(entry.title).toString()));
        try {
            info.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("contact_info/dial dialer app not found", e);
            ((DialogToastActivity) info).backgroundPoster.showToast(R.string.view_contact_unsupport, 0);
        }
    }
}
