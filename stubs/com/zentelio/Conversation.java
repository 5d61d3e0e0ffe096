// Stand-in for the host app's chat screen: an empty activity opened with the chat's jid.
package com.zentelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.cache.JabberId;

public class Conversation extends Activity {

    public static Intent createIntent(Context context, JabberId jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid.getRawString());
    }
}
