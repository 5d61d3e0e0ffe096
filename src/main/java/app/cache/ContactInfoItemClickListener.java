/*
 * Handles taps in the ContactInfo activity's contact list. A tapped contact row opens a
 * conversation with that contact. One fixed row in the shortened list instead switches the adapter
 * to show every entry and refreshes it.
 */
package app.cache;

import android.view.View;
import android.widget.AdapterView;

import com.zentelio.Conversation;

public final class ContactInfoItemClickListener implements AdapterView.OnItemClickListener {
    private final com.zentelio.ContactInfo contactInfo;

    public ContactInfoItemClickListener(com.zentelio.ContactInfo info) {
        contactInfo = info;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int rawPosition, long id) {
        com.zentelio.ContactInfo info = contactInfo;
        // The list has one header row before the contacts.
        int position = rawPosition - 1;
        // Taps on the header (raw position 0) or past the adapter's rows fall outside this range
        // and are ignored; e.g. raw position 3 maps to contact index 2.
        if (position >= 0 && position < info.adapter.getCount()) {
            ContactInfoAdapter adapter = info.adapter;
            // Once showAll is set, index 10 becomes an ordinary contact row.
            if (adapter.showAll || position != 10) {
                info.startActivity(Conversation.createIntent(info, (ContactInfo) adapter.contacts.get(position)));
            } else {
                // Row 10 expands the shortened list.
                adapter.showAll = true;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
