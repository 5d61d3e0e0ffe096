// Stand-in for the host app's contact info screen: the contact's revoked-messages entry, its chats in common, other phones, photo and mute switch.
package com.zentelio;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;

import com.OM7753.GOLD;
import com.whatsapp.jid.UserJid;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.cache.ContactInfoAdapter;
import app.cache.ContactInfoItemClickListener;
import app.cache.ContactsManager;
import app.cache.ContextHolder;
import app.cache.JabberId;
import app.cache.MuteCheckedListener;

public class ContactInfo extends ContextHolder {

    public app.cache.ContactInfo contact;
    public View contentView;
    public View detailsView;
    public Bitmap photo;
    public final ContactInfoAdapter adapter = new ContactInfoAdapter();
    public final ContactOpener contactOpener = new ContactOpener();
    public final MuteManager muteManager = new MuteManager();
    public final RowBinder rowBinder = new RowBinder();
    public Object contactHolder;
    public ImageView photoView;
    public ListView listView;
    public Switch muteSwitch;

    // Opens the screen for the contact
    public static void open(app.cache.ContactInfo contact, Activity activity, Bundle options) {
        activity.startActivity(new Intent(activity, ContactInfo.class).putExtra("jid", contact.jid.getRawString()), options);
    }

    public static void setPhoto(ContactInfo screen, Bitmap photo) {
        screen.photo = photo;
        screen.photoView.setImageBitmap(photo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contact = ContactsManager.getInstance().getContact(JabberId.fromString(getIntent().getStringExtra("jid")));
        contactHolder = contact;
        setContentView(R.layout.contact_info);
        contentView = findViewById(android.R.id.content);
        GOLD.setJ(this);
        GOLD.ViewRevokedMessage(this);
        // The photo, the mute switch and the chats in common (after a header row)
        ViewGroup root = (ViewGroup) ((ViewGroup) contentView).getChildAt(0);
        photoView = new ImageView(this);
        muteSwitch = new Switch(this);
        muteSwitch.setOnCheckedChangeListener(new MuteCheckedListener(this));
        listView = new ListView(this);
        listView.addHeaderView(new View(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ContactInfoItemClickListener(this));
        detailsView = listView;
        root.addView(photoView, 0);
        root.addView(muteSwitch);
        root.addView(listView);
    }

    public UserJid getContactJid() {
        return contact == null ? null : contact.getJid(UserJid.class);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public void updateContacts(List contacts) {
        adapter.contacts = contacts;
        adapter.notifyDataSetChanged();
    }

    // The call button of a phone row: a voice call in the contact's chat
    public void _lambda$updatePhones$17$ContactInfo(View view) {
        startActivity(Conversation.createIntent(this, contact.jid).putExtra("call_type", 1));
    }

    // Opens a contact's own info screen
    public static class ContactOpener {

        public void open(app.cache.ContactInfo contact, ContactInfo screen, int origin, boolean fromInfo, boolean animate) {
            ContactInfo.open(contact, screen, null);
        }
    }

    public static class MuteManager {

        public final Set<JabberId> muted = new HashSet<>();

        public void unmute(UserJid jid, boolean notify) {
            muted.remove(jid);
        }
    }

    // Shows the chats-in-common list only when it has rows
    public static class RowBinder {

        public void bind(Object contactHolder, View contentView, View detailsView, ContactInfoAdapter adapter) {
            adapter.notifyDataSetChanged();
            detailsView.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
