package com.zentelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the host app's chat screen; the host's screen itself is not rebuilt. */
public class Conversation extends Activity {

    /** The intent that opens the chat with the given jid raw string. */
    public static Intent createIntent(Context context, String jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid);
    }
}
