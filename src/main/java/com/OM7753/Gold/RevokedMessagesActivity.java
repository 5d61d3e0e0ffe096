package com.OM7753.Gold;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.zentelio.R;
import com.zentelio.yo.yo;

import java.util.ArrayList;

/** The messages of a chat (extra jid) that their senders deleted for everyone, kept by anti-revoke. */
public class RevokedMessagesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.revoked_messages);
        ArrayList<String> rows = new ArrayList<>();
        try (Cursor c = GOLD.QueryRevokedMessage(yo.c.getReadableDatabase(), getIntent().getStringExtra("jid"))) {
            while (c.moveToNext()) {
                rows.add(c.getString(c.getColumnIndex("data")) + "\n"
                        + GOLD.formatTimestamp(c.getString(c.getColumnIndex("timestamp"))));
            }
        }
        if (rows.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.no_revoked_messages);
            setContentView(empty);
            return;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
