package com.OM7753.Gold;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import app.cache.JabberId;
import app.cache.MessageSender;

/** Sends a scheduled message when its alarm goes off, then drops it from the list. */
public class ScheduledMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Sends first and deletes after, so the row stays if sending throws.
        MessageSender.getInstance().sendText(Collections.singletonList(JabberId.fromString(intent.getStringExtra("jid"))),
                intent.getStringExtra("message"), null, null, null, false, false);
        AutoMessageSQLiteAdapter adapter = new AutoMessageSQLiteAdapter(context);
        adapter.open();
        // -1 matches no row, so a missing id deletes nothing.
        adapter.deleteScheduled(intent.getLongExtra("id", -1));
        adapter.close();
    }
}
