// Stand-in for the host app's contact picker: a fragment with a "New group" row over the contact store's contacts, its selection flags and the host's helpers.
package com.zentelio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Collections;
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
import app.cache.JabberId;
import app.cache.NewGroupClickListener;
import app.cache.SelectionMode;

public class ContactPickerFragment extends ActivityHost2 {

    public ListView listView;
    public ContactPickerAdapter adapter;
    public SelectionMode selectionMode;
    public boolean forwardMode;
    public boolean shareMode;
    public boolean isMultiSelect;
    public boolean isSelectionRequired;
    public boolean isForward;
    public boolean isCall;
    public boolean returnsResult;
    public final Set<UserJid> pendingJids = new HashSet<>();
    public final Map<JabberId, ContactInfo> selectedContacts = new LinkedHashMap<>();
    public final BlockList blockList = new BlockList();
    public final NameFormatter nameFormatter = new NameFormatter();
    public final Inviter inviter = new Inviter();
    public final Selector selector = new Selector();
    public final Navigator navigator = new Navigator();
    public final ResultSetter resultSetter = new ResultSetter();
    public Resources resources;
    public int step;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
    }

    // The "New group" row, then the store's contacts as list items; in the schedule modes GOLD takes the list's clicks
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        returnsResult = getActivity().getCallingActivity() != null;
        isForward = getActivity().getIntent().getBooleanExtra("forward", false);
        List<ContactListItem> items = new ArrayList<>();
        for (final ContactInfo contact : ContactsManager.getInstance().database.getContacts()) {
            items.add(() -> contact);
        }
        listView = new ListView(getActivity());
        TextView newGroup = new TextView(getActivity());
        newGroup.setId(R.id.contact_picker_new_group);
        newGroup.setText(R.string.u_new_group);
        newGroup.setOnClickListener(new NewGroupClickListener(this));
        listView.addHeaderView(newGroup);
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

    // The chat with the contact; the extras (a call type) go with it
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
    }

    // Returns the contact to the screen that opened the picker; one opened to forward gets it as
    // the list of chats to forward to
    public void selectContact(ContactInfo contact) {
        String jid = contact.jid.getRawString();
        getActivity().setResult(Activity.RESULT_OK, isForward
                ? new Intent().putStringArrayListExtra("jids", new ArrayList<>(Collections.singletonList(jid)))
                : new Intent().putExtra("contact", jid));
        getActivity().finish();
    }

    // The host's context menu; while forwarding, the stand-in answers with the contact instead
    public void showContextMenu(ContactInfo contact, View view) {
        if (isForward) {
            selectContact(contact);
            return;
        }
        view.showContextMenu();
    }

    public boolean isSelectionActive() {
        return !pendingJids.isEmpty();
    }

    // The picker's step, as the host records it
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

    // The contact the picker's dialogs act on
    public static class Selector {

        public JabberId jid;

        public JabberId getJid() {
            return jid;
        }
    }

    // The picker's tab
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
