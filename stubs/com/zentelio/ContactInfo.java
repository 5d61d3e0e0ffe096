// Stand-in for the host app's contact info screen: the contact's revoked-messages entry, its chats in common, other phones, photo and mute switch.
package com.zentelio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
    public final ContactInfoAdapter adapter = new ContactInfoAdapter();
    public final ContactOpener contactOpener = new ContactOpener();
    public final MuteManager muteManager = new MuteManager();
    public final RowBinder rowBinder = new RowBinder();
    public View contentView;
    public View detailsView;
    public Object contactHolder;
    public ImageView photoView;
    public ListView listView;
    public Switch muteSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contact = ContactsManager.getInstance().getContact(JabberId.fromString(getIntent().getStringExtra("jid")));
        contactHolder = contact;
        setContentView(R.layout.contact_info);
        contentView = findViewById(android.R.id.content);
        GOLD.setJ(this);
        GOLD.ViewRevokedMessage(this);
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) contentView).getChildAt(0);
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
        return UserJid.of(contact.jid);
    }

    public android.app.FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public void updateContacts(List contacts) {
        adapter.contacts = contacts;
        adapter.notifyDataSetChanged();
    }

    public static void setPhoto(ContactInfo screen, Bitmap photo) {
        screen.photoView.setImageBitmap(photo);
    }

    // The call button of an other-phones row: a voice call with the contact
    public void _lambda$updatePhones$17$ContactInfo(View view) {
        startActivity(Conversation.createIntent(this, contact.jid).putExtra("call_type", 1));
    }

    // Opens a contact's own info screen
    public static class ContactOpener {

        public void open(app.cache.ContactInfo contact, ContactInfo screen, int origin, boolean fromInfo, boolean animate) {
            screen.startActivity(new Intent(screen, ContactInfo.class).putExtra("jid", contact.jid.getRawString()));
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
