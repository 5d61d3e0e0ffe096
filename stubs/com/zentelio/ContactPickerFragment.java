// Stand-in for the host app's contact picker: a fragment with the contact store's contacts and its selection flags.
package com.zentelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.OM7753.GOLD;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.ActivityHost2;
import app.cache.ContactInfo;
import app.cache.ContactListItem;
import app.cache.ContactPickerAdapter;
import app.cache.ContactPickerItemClickListener;
import app.cache.ContactPickerItemLongClickListener;
import app.cache.ContactsManager;
import app.cache.DismissDialogClickListener;
import app.cache.FragmentCancelListener;
import app.cache.InviteDialogClickListener;
import app.cache.JabberId;
import app.cache.SelectionMode;

public class ContactPickerFragment extends ActivityHost2 {

    public ListView listView;
    public ContactPickerAdapter adapter;
    public SelectionMode selectionMode;
    public boolean forwardMode;
    public boolean shareMode;
    public boolean isMultiSelect, isSelectionRequired, isForward, isCall, returnsResult;
    public int step;
    public final Set<JabberId> pendingJids = new HashSet<>();
    public final Map<JabberId, ContactInfo> selectedContacts = new LinkedHashMap<>();
    public final BlockList blockList = new BlockList();
    public final NameFormatter nameFormatter = new NameFormatter();
    public final Inviter inviter = new Inviter();
    public final Selector selector = new Selector();
    public final Navigator navigator = new Navigator();
    public final ResultSetter resultSetter = new ResultSetter();
    public Resources resources;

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

    // The store's contacts as list items; the picker's list hands them to GOLD in the schedule modes
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resources = getResources();
        returnsResult = getActivity().getCallingActivity() != null;
        List<ContactListItem> items = new ArrayList<>();
        for (final ContactInfo contact : ContactsManager.getInstance().database.getContacts()) {
            items.add(() -> contact);
        }
        listView = new ListView(getActivity());
        adapter = new ContactPickerAdapter(this, items);
        listView.setAdapter(adapter);
        GOLD.bindItemClickWithMode(this, listView, new ContactPickerItemClickListener(this), selectedContacts);
        listView.setOnItemLongClickListener(new ContactPickerItemLongClickListener(this));
        ImageView done = new ImageView(getActivity());
        done.setId(android.R.id.button1);
        done.setImageResource(android.R.drawable.ic_menu_send);
        done.setContentDescription(getString(android.R.string.ok));
        GOLD.bindClickWithMode(this, done, v -> resultSetter.finish(), selectedContacts);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        layout.addView(listView);
        return layout;
    }

    public Bundle getArgs() {
        return getArguments() != null ? getArguments() : new Bundle();
    }

    public void openConversation(ContactInfo contact, Object message) {
        startActivity(Conversation.createIntent(getActivity(), contact.jid));
    }

    public void openChat(ContactInfo contact, Intent extras) {
        Intent intent = Conversation.createIntent(getActivity(), contact.jid);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    public void toggleContact(ContactInfo contact, View view) {
        view.setSelected(!view.isSelected());
        if (selectedContacts.remove(contact.jid) == null) {
            selectedContacts.put(contact.jid, contact);
        }
    }

    // A contact picked by hand: the selection mode starts and the contact is toggled
    public void showContextMenu(ContactInfo contact, View view) {
        if (selectionMode == null) {
            selectionMode = new SelectionMode(this);
        }
        toggleContact(contact, view);
    }

    public boolean isSelectionActive() {
        return selectionMode != null;
    }

    // A contact without an account: asks to send it the picker's invite
    public void selectContact(ContactInfo contact) {
        selector.jid = contact.jid;
        new AlertDialog.Builder(getActivity()).setMessage(nameFormatter.getDisplayName(contact))
                .setPositiveButton(android.R.string.ok, new InviteDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(this))
                .setOnCancelListener(new FragmentCancelListener(this)).show();
    }

    public void setStep(int step) {
        this.step = step;
    }

    public static class BlockList {

        public final Set<JabberId> blocked = new HashSet<>();

        public boolean isBlocked(UserJid jid) {
            return blocked.contains(jid);
        }
    }

    public static class NameFormatter {

        public String getDisplayName(ContactInfo contact) {
            return contact.displayName != null ? contact.displayName : contact.jid.getRawString();
        }
    }

    // Shares the app's invite text
    public static class Inviter {

        public void invite(Activity activity) {
            activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)));
        }
    }

    public static class Selector {

        public JabberId jid;

        public JabberId getJid() {
            return jid;
        }
    }

    public static class Navigator {

        public int page;

        public void select(boolean animate, int page) {
            this.page = page;
        }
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
