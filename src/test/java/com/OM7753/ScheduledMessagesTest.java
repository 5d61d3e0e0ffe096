/*
 * Follows one scheduled message from entry to delivery. ListMessages takes a text and a delay in
 * minutes, asks ContactPicker for the chat, lists the entry and sets an alarm. The test then fires
 * ScheduledMessageReceiver by hand with the alarm's saved intent and checks the messages table and
 * the list.
 */
package com.OM7753;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import com.OM7753.Gold.ListMessages;
import com.OM7753.Gold.ScheduledMessageReceiver;
import com.zentelio.ContactPicker;
import com.zentelio.R;
import com.zentelio.yo.yo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Scheduled messages: chats picked in the contact picker, sent by the alarm. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledMessagesTest {

    @Test
    public void pickedChatGetsTheMessageWhenTheAlarmGoesOff() {
        ListMessages screen = Robolectric.buildActivity(ListMessages.class).setup().get();
        ((EditText) screen.findViewById(R.id.sch_text)).setText("happy birthday");
        ((EditText) screen.findViewById(R.id.sch_minutes)).setText("5");
        screen.findViewById(R.id.sch_add).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ContactPicker.class.getName(), picker.getComponent().getClassName());
        // The reply carries request code 324 and the chosen jid under extra a_b. One entry then
        // appears in the list.
        shadowOf(screen).receiveResult(picker, 324, new Intent().putExtra("a_b", "4915112345@s.whatsapp.net"));
        assertEquals(1, ((ListView) screen.findViewById(R.id.sch_list)).getAdapter().getCount());

        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // 5 minutes is 300000 ms after now, with a 2000 ms tolerance for the time that has passed
        // since the alarm was set.
        assertEquals(5 * 60000, alarm.triggerAtTime - System.currentTimeMillis(), 2000);
        // Calls onReceive directly with the intent saved in the alarm's PendingIntent, standing in
        // for the alarm going off.
        new ScheduledMessageReceiver().onReceive(screen, shadowOf(alarm.operation).getSavedIntent());
        try (Cursor c = yo.c.getReadableDatabase().rawQuery(
                "SELECT key_remote_jid, data FROM messages WHERE key_from_me=1", null)) {
            c.moveToFirst();
            assertEquals("4915112345@s.whatsapp.net happy birthday", c.getString(0) + " " + c.getString(1));
        }
        // A freshly built screen lists nothing, so the sent entry is no longer stored.
        screen = Robolectric.buildActivity(ListMessages.class).setup().get();
        assertEquals(0, ((ListView) screen.findViewById(R.id.sch_list)).getAdapter().getCount());
    }
}
