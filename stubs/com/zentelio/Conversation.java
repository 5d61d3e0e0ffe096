// Stand-in for the host app's chat screen: an activity opened with the chat's jid, with its header buttons, message selection, the entry field with the emoji keyboard under it, and its snow effect.
package com.zentelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.whatsapp.jid.UserJid;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.ActionMode;
import app.cache.ContactInfo;
import app.cache.ContactsManager;
import app.cache.JabberId;
import app.cache.Protocol;

import com.torvonex.efektler.karefekti.Sohbet_Ekran;
import com.zentelio.emoji.EmojiKeyboard;

public class Conversation extends Activity {

    // Messages handed to the chat that opens next, by chat jid
    public static final Map<JabberId, Protocol> pendingProtocols = new HashMap<>();

    public ImageButton settingsButton;
    public ImageButton profileStatusButton;
    public ImageButton yoProfileStatusButton;
    public ContactInfo chatContact;
    public Selection selection;
    public BaseAdapter adapter;
    public ActionMode actionMode;
    public View searchBar;
    public EditText entry;
    public EmojiKeyboard emojiKeyboard;

    public static Intent createIntent(Context context, JabberId jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid.getRawString());
    }

    public static Intent createIntent(Context context, String jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid);
    }

    public static Intent createIntent(Context context, ContactInfo contact) {
        return createIntent(context, contact.jid);
    }

    // Group chats show the group edit button in the header
    public static boolean isGroupEdit(Conversation conversation) {
        String jid = conversation.getIntent().getStringExtra("jid");
        return jid != null && jid.endsWith("@g.us");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsButton = new ImageButton(this);
        profileStatusButton = new ImageButton(this);
        yoProfileStatusButton = new ImageButton(this);
        String jid = getIntent().getStringExtra("jid");
        chatContact = jid == null ? null : ContactsManager.getInstance().getContact(JabberId.fromString(jid));
        adapter = new ArrayAdapter<Protocol>(this, android.R.layout.simple_list_item_1);
        entry = new EditText(this);
        emojiKeyboard = new EmojiKeyboard(this, entry);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(entry);
        layout.addView(emojiKeyboard.view);
        setContentView(layout);
        Sohbet_Ekran.snow_conversation(this);
    }

    public boolean isInChat() {
        return getIntent().getStringExtra("jid") != null;
    }

    // Opens the chat of the message
    public void openChat(Protocol protocol, boolean fromSelection) {
        startActivity(createIntent(this, protocol.getJid()));
    }

    // The host's own menu items; none is handled here
    public boolean handleMenuItem(int itemId, UserJid jid) {
        return false;
    }

    // The host's message search is not rebuilt
    public void clearSearch() {
    }

    // The selected messages, by message key
    public static class Selection extends LinkedHashMap<Object, Protocol> {

        public void reset() {
            clear();
        }
    }
}
