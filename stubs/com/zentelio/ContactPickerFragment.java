// Stand-in for the host app's contact picker: a fragment with its contact list and selection flags.
package com.zentelio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.whatsapp.jid.UserJid;

import java.util.HashSet;
import java.util.Set;

import app.cache.ActivityHost2;
import app.cache.ContactInfo;

public class ContactPickerFragment extends ActivityHost2 {

    public ListView listView;
    public boolean selectionMode;
    public boolean forwardMode;
    public boolean shareMode;
    public boolean isMultiSelect;
    public boolean isSelectionRequired;
    public boolean isForward;
    public boolean isCall;
    public boolean returnsResult;
    public final Set<UserJid> pendingJids = new HashSet<>();
    public Resources resources;
    public int step;
    public final ResultSetter resultSetter = new ResultSetter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Bundle getArgs() {
        return getArguments();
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

    public void openChat(ContactInfo contact, Intent forwarded) {
        openConversation(contact, forwarded);
    }

    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    public void toggleContact(ContactInfo contact, View view) {
        view.setSelected(!view.isSelected());
    }

    // Returns the contact to the screen that opened the picker
    public void selectContact(ContactInfo contact) {
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("contact", contact.jid.getRawString()));
        getActivity().finish();
    }

    public void showContextMenu(ContactInfo contact, View view) {
        view.showContextMenu();
    }

    public boolean isSelectionActive() {
        return !pendingJids.isEmpty();
    }

    // The picker's step, as the host records it
    public void setStep(int step) {
        this.step = step;
    }

    // The picker's answer to the screen that opened it
    public class ResultSetter {

        public Intent data;

        public void setResult(Intent intent) {
            data = intent;
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        public void finish() {
            getActivity().finish();
        }
    }
}
