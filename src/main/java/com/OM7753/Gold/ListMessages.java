package com.OM7753.Gold;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.OM7753.GOLD;
import com.zentelio.ContactPicker;
import com.zentelio.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The scheduled messages: the pending ones, and a form for a new one (its text and in how many
 * minutes); the chats are picked in the contact picker, and an alarm sends the message.
 */
public class ListMessages extends Activity {

    private AutoMessageSQLiteAdapter adapter;
    private ArrayAdapter<String> pending;
    private EditText text;
    private EditText minutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.scheduled_messages);
        adapter = new AutoMessageSQLiteAdapter(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        text = new EditText(this);
        text.setId(R.id.sch_text);
        text.setHint(R.string.sch_text_hint);
        root.addView(text);
        minutes = new EditText(this);
        minutes.setId(R.id.sch_minutes);
        minutes.setHint(R.string.sch_minutes_hint);
        minutes.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(minutes);
        Button add = new Button(this);
        add.setId(R.id.sch_add);
        add.setText(R.string.sch_add);
        add.setOnClickListener(v -> {
            // Both fields must be filled before the picker opens; they are read again when the
            // result comes back.
            if (text.length() > 0 && minutes.length() > 0) {
                startActivityForResult(new Intent(this, ContactPicker.class).putExtra("sch", true), 1);
            }
        });
        root.addView(add);
        ListView list = new ListView(this);
        list.setId(R.id.sch_list);
        pending = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(pending);
        root.addView(list);
        setContentView(root);
        showPending();
    }

    // The chats picked in the contact picker: one (324, a_b) or several (377, a_c)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<String> jids;
        // Codes 324 and 377 differ from the auto-reply screen's 325 and 378; any other result,
        // such as a cancel, schedules nothing.
        if (resultCode == 324) {
            jids = Collections.singletonList(data.getStringExtra("a_b"));
        } else if (resultCode == 377) {
            jids = data.getStringArrayListExtra("a_c");
        } else {
            return;
        }
        // Minutes to milliseconds from now: 5 minutes gives now + 300000.
        long time = System.currentTimeMillis() + Long.parseLong(minutes.getText().toString()) * 60000;
        AlarmManager alarms = getSystemService(AlarmManager.class);
        adapter.open();
        for (String jid : jids) {
            // One row and one alarm per chat, all due at the same moment.
            long id = adapter.insertScheduled(jid, text.getText().toString(), time);
            Intent send = new Intent(this, ScheduledMessageReceiver.class).putExtra("id", id).putExtra("jid", jid)
                    .putExtra("message", text.getText().toString());
            // The row id is the request code, so each chat's alarm gets its own PendingIntent;
            // RTC_WAKEUP fires at wall-clock time even while the device sleeps.
            alarms.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(this, (int) id, send,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        adapter.close();
        // Minutes stay filled so the next message can reuse them.
        text.setText("");
        showPending();
    }

    private void showPending() {
        pending.clear();
        adapter.open();
        try (Cursor c = adapter.getScheduled()) {
            while (c.moveToNext()) {
                // Columns 1, 2 and 3 are jid, message and time, as getScheduled returns them.
                pending.add(c.getString(1) + ": " + c.getString(2) + "\n" + GOLD.formatTimestamp(c.getString(3)));
            }
        }
        adapter.close();
    }
}
