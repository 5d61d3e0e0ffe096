/*
 * Handles long presses in the contact picker list, shifting the raw position past header rows as
 * the tap handler does. Only a contact row holding a non-blocked user contact can show the context
 * menu, and only while a selection is active.
 */
package app.cache;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.zentelio.ContactPickerFragment;
import com.whatsapp.jid.UserJid;

public final class ContactPickerItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final ContactPickerFragment fragment;

    public ContactPickerItemLongClickListener(ContactPickerFragment contactPickerFragment) {
        fragment = contactPickerFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
        ContactPickerFragment contactPickerFragment = fragment;
        ListAdapter listAdapter = contactPickerFragment.listView.getAdapter();
        ContactPickerAdapter pickerAdapter;
        if (listAdapter instanceof HeaderViewListAdapter) {
            pickerAdapter = (ContactPickerAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            pickerAdapter = (ContactPickerAdapter) listAdapter;
        }
        int position = rawPosition;
        ListAdapter adapter = contactPickerFragment.listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            position -= ((HeaderViewListAdapter) adapter).getHeadersCount();
        }
        // Positions outside this range skip the block and still report the press as handled.
        if (position >= 0 && position < contactPickerFragment.adapter.getCount()) {
            ContactInfo info = ((ContactListItem) pickerAdapter.contactItems.get(position)).getContact();
            // Returning false leaves the press unconsumed for null, non-user or blocked contacts.
            if (info == null || !info.isWhatsappUser || contactPickerFragment.blockList.isBlocked(info.getJid(UserJid.class))) {
                return false;
            }
            // With no active selection the press is still consumed, but nothing is shown.
            if (contactPickerFragment.isSelectionActive()) {
                contactPickerFragment.showContextMenu(info, view);
            }
        }
        return true;
    }
}
