// Stand-in for the host app's chat screen: an activity opened with the chat's jid, with its header buttons, the entry field with the emoji keyboard under it, and its snow effect.
package com.zentelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.cache.JabberId;

import com.torvonex.efektler.karefekti.Sohbet_Ekran;
import com.zentelio.emoji.EmojiKeyboard;

public class Conversation extends Activity {

    public ImageButton settingsButton;
    public ImageButton profileStatusButton;
    public ImageButton yoProfileStatusButton;
    public EditText entry;
    public EmojiKeyboard emojiKeyboard;

    public static Intent createIntent(Context context, JabberId jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid.getRawString());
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
        entry = new EditText(this);
        emojiKeyboard = new EmojiKeyboard(this, entry);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(entry);
        layout.addView(emojiKeyboard.view);
        setContentView(layout);
        Sohbet_Ekran.snow_conversation(this);
    }
}
