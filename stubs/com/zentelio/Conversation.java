// Stand-in for the host app's chat screen: an activity opened with the chat's jid, with its header buttons.
package com.zentelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import app.cache.JabberId;

public class Conversation extends Activity {

    public ImageButton settingsButton;
    public ImageButton profileStatusButton;
    public ImageButton yoProfileStatusButton;

    public static Intent createIntent(Context context, JabberId jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid.getRawString());
    }

    public static Intent createIntent(Context context, app.cache.ContactInfo contact) {
        return createIntent(context, contact.jid);
    }

    public static Intent createIntent(Context context, String jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid);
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
    }
}
