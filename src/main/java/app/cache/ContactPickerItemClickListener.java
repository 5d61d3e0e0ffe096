/*
 * Routes taps in the contact picker list. The raw position is first shifted past any header rows,
 * then split into three zones. Contact rows pick a non-user contact, show a context menu, open a
 * chat, or prompt to unblock. The row just after the contacts starts an invite, and the row after
 * that opens the help screen. Both trailing rows also advance the fragment's step when it returns
 * a result.
 */
package app.cache;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.zentelio.ContactPickerFragment;
import com.zentelio.ContactPickerHelp;
import com.zentelio.R;
import com.zentelio.UnblockDialogFragment;
import com.whatsapp.jid.UserJid;

public final class ContactPickerItemClickListener implements AdapterView.OnItemClickListener {
    private final ContactPickerFragment fragment;

    public ContactPickerItemClickListener(ContactPickerFragment contactPickerFragment) {
        fragment = contactPickerFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
        ContactPickerFragment contactPickerFragment = fragment;
        ListAdapter listAdapter = contactPickerFragment.listView.getAdapter();
        ContactPickerAdapter pickerAdapter;
        // Once headers are added, the list view wraps the picker adapter in a
        // HeaderViewListAdapter, so it is unwrapped to reach contactItems.
        if (listAdapter instanceof HeaderViewListAdapter) {
            pickerAdapter = (ContactPickerAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            pickerAdapter = (ContactPickerAdapter) listAdapter;
        }
        int position = rawPosition;
        ListAdapter adapter = contactPickerFragment.listView.getAdapter();
        // Example: with two header rows, raw position 5 becomes picker index 3; without a wrapper
        // the raw position is used as is.
        if (adapter instanceof HeaderViewListAdapter) {
            position -= ((HeaderViewListAdapter) adapter).getHeadersCount();
        }
        if (position >= 0 && position < pickerAdapter.getCount()) {
            ContactInfo info = ((ContactListItem) pickerAdapter.contactItems.get(position)).getContact();
            if (info != null) {
                // Blocked contacts skip selection and fall through to the unblock dialog below.
                if (!contactPickerFragment.blockList.isBlocked(info.getJid(UserJid.class))) {
                    if (!info.isWhatsappUser) {
                        contactPickerFragment.selectContact(info);
                        return;
                    }
                    // While multi-select, required selection or forwarding is on, or jids are
                    // pending, the tap shows a menu instead of opening the chat.
                    if (contactPickerFragment.isMultiSelect || contactPickerFragment.isSelectionRequired || contactPickerFragment.isForward || !contactPickerFragment.pendingJids.isEmpty()) {
                        contactPickerFragment.showContextMenu(info, view);
                        return;
                    } else {
                        contactPickerFragment.openChat(info, null);
                        return;
                    }
                }
                // The message depends on call mode, and UnblockListener receives the fragment and
                // contact.
                UnblockDialogFragment.newInstance(contactPickerFragment.resources.getString(
                        contactPickerFragment.isCall ? R.string.unblock_before_call : R.string.unblock_before_chat,
                        contactPickerFragment.nameFormatter.getDisplayName(info)), R.string.blocked_title, false, new UnblockListener(contactPickerFragment, info))
                        .show(contactPickerFragment.getFragmentManager(), null);
                return;
            }
            return;
        }
        // The two rows after the contacts: invite, then help.
        if (position == pickerAdapter.getCount()) {
            contactPickerFragment.inviter.invite(contactPickerFragment.getActivity());
            if (contactPickerFragment.returnsResult) {
                contactPickerFragment.setStep(6);
                return;
            }
            return;
        }
        if (position == pickerAdapter.getCount() + 1) {
            contactPickerFragment.openIntent(new Intent(contactPickerFragment.getContext(), ContactPickerHelp.class));
            if (contactPickerFragment.returnsResult) {
                contactPickerFragment.setStep(7);
            }
        }
    }
}
