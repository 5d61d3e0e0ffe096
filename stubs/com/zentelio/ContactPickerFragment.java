// Stand-in for the host app's contact picker: a fragment with its contact list and selection flags.
package com.zentelio;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.cache.ContactInfo;

public class ContactPickerFragment extends Fragment {

    public ListView listView;
    public boolean selectionMode;
    public boolean forwardMode;
    public boolean shareMode;

    public Activity getHostActivity() {
        return getActivity();
    }

    // The contacts' adapter, without the list's header rows
    public static ListAdapter getAdapter(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    public static int toAdapterPosition(ListView listView, int position) {
        return position - listView.getHeaderViewsCount();
    }

    public void openConversation(ContactInfo contact, Object message) {
        startActivity(Conversation.createIntent(getActivity(), contact.jid));
    }

    public void toggleContact(ContactInfo contact, View view) {
        view.setSelected(!view.isSelected());
    }
}
