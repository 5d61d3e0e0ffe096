package com.OM7753.Gold;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.zentelio.R;
import com.zentelio.yo.yo;

import java.util.ArrayList;

/**
 * The text messages that one member (extra i) sent in the current group chat; with extra m, the
 * user's own ones. A tap offers copy and view in chat.
 */
public class ViewMessages extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.view_messages_title);
        // Only whether m is present counts, not its value.
        final boolean own = getIntent().hasExtra("m");
        SQLiteDatabase db = yo.c.getReadableDatabase();
        final ArrayList<String> texts = new ArrayList<>();
        final ArrayList<String> rows = new ArrayList<>();
        // The four lists are filled together, so one position picks the same message in each.
        final ArrayList<Long> ids = new ArrayList<>();
        final ArrayList<String> keyIds = new ArrayList<>();
        String member = getIntent().getStringExtra("i");
        // Both queries must return text, timestamp, row id and key id as columns 0 to 3.
        try (Cursor c = own ? GOLD.queryNullResourceMessages(db, member) : GOLD.queryResourceMessages(db, member)) {
            while (c.moveToNext()) {
                // The raw text is kept apart from the formatted row, so the options get it without
                // the timestamp.
                texts.add(c.getString(0));
                rows.add(GOLD.formatViewItem(this, c.getString(0)) + "\n" + GOLD.formatTimestamp(c.getString(1)));
                ids.add(c.getLong(2));
                keyIds.add(c.getString(3));
            }
        }
        if (rows.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.no_messages);
            setContentView(empty);
            return;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The chat is taken from GOLD.currentJidString, not from the intent.
        list.setOnItemClickListener((parent, view, position, id) -> GOLD.showMessageOptionsDialog(this,
                texts.get(position), GOLD.currentJidString, ids.get(position), keyIds.get(position), own));
        setContentView(list);
    }
}
