/*
 * Exercises the contact-info activity under Robolectric, feeding it results through runnables that
 * carry a ContactInfoTask. ContactsUpdateRunnable fills the list adapter, PhotoSetRunnable and
 * PhotoClearRunnable set and clear the photo, and PhonesUpdateRunnable builds the other-phones
 * rows. A task whose future has been cancelled delivers nothing. Started activities, clipboard
 * contents, toasts and the mute dialog fragment are read back from Robolectric shadows and the
 * screen's fields.
 */
package app.cache;

import static app.cache.ContactSyncTasksTest.jid;
import static app.cache.ContactSyncTasksTest.contact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.whatsapp.jid.UserJid;
import com.zentelio.Conversation;
import com.zentelio.MuteDialogFragment;
import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The contact-info screen: its list, its loaded results, the other-phones rows, copy, dial and mute. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoScreenTest {

    /**
     * Runs the activity through its full start-up with a jid extra built from the number.
     */
    static com.zentelio.ContactInfo open(String number) {
        return Robolectric.buildActivity(com.zentelio.ContactInfo.class,
                new Intent().putExtra("jid", number + "@s.whatsapp.net")).setup().get();
    }

    static Intent next(com.zentelio.ContactInfo screen) {
        // Takes the next intent the screen started, or null when none is left, so each started
        // activity is seen only once.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * A null number gives an entry with no jid, and a contact is attached only when asked for,
     * using the same number.
     */
    static PhoneEntry phone(String title, String number, boolean contact) {
        PhoneEntry entry = new PhoneEntry();
        entry.title = title;
        entry.jid = number == null ? null : jid(number);
        entry.contact = contact ? contact(number) : null;
        return entry;
    }

    @Test
    public void rowClickOpensTheChatAndRowTenShowsAll() {
        com.zentelio.ContactInfo screen = open("600");
        List<ContactInfo> contacts = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            contacts.add(contact("61" + i));
        }
        // The runnable runs directly on the test thread rather than being posted.
        new ContactsUpdateRunnable(new ContactInfoTask(screen), contacts).run();
        // The count of 11 covers the first ten contacts plus a show-all row. List position 0 is
        // the header, so position 1 is contact 610 and position 11 the show-all row.
        assertEquals(11, screen.adapter.getCount());
        screen.listView.performItemClick(null, 1, 0);
        assertEquals("610@s.whatsapp.net", next(screen).getStringExtra("jid"));
        screen.listView.performItemClick(null, 11, 0);
        assertTrue(screen.adapter.showAll);
        assertNull(next(screen));
        // After showAll the count is the full 12, and position 11 now opens the eleventh contact,
        // 6110.
        assertEquals(12, screen.adapter.getCount());
        screen.listView.performItemClick(null, 11, 0);
        assertEquals("6110@s.whatsapp.net", next(screen).getStringExtra("jid"));
        // The header row does nothing
        screen.listView.performItemClick(null, 0, 0);
        assertNull(next(screen));
    }

    @Test
    public void loadedResultsReachOnlyALiveScreenOfAnUncancelledTask() {
        com.zentelio.ContactInfo screen = open("601");
        ContactInfoTask task = new ContactInfoTask(screen);
        Bitmap photo = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new PhotoSetRunnable(task, photo).run();
        assertSame(photo, screen.photo);
        new PhotoClearRunnable(task).run();
        assertNull(screen.photo);
        // Cancelling the future stops the later runnables from touching the screen.
        task.future.cancel(true);
        new PhotoSetRunnable(task, photo).run();
        new ContactsUpdateRunnable(task, List.of(contact("602"))).run();
        assertNull(screen.photo);
        assertTrue(screen.adapter.contacts.isEmpty());
    }

    @Test
    public void otherPhonesRowsFollowTheRulesAndTheirButtonsWork() {
        Application app = RuntimeEnvironment.getApplication();
        // With the microphone feature reported, a contact row shows its call button
        // (third_action_btn).
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        com.zentelio.ContactInfo screen = open("603");
        ContactInfoTask task = new ContactInfoTask(screen);
        // One entry has a contact and jid, and the other is a bare number with neither.
        ArrayList<PhoneEntry> phones = new ArrayList<>(List.of(phone("+604", "604", true), phone("+605", null, false)));
        new PhonesUpdateRunnable(task, phones).run();
        ViewGroup rows = screen.findViewById(R.id_2.other_phones_container);
        assertEquals(View.VISIBLE, screen.findViewById(R.id_2.other_phones_view).getVisibility());
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0), last = rows.getChildAt(1);
        // Dividers only separate rows, so the last row's divider is GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id_2.divider).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id_2.divider).getVisibility());
        // The row with no jid keeps the chat button's space but hides it, and it shows no call
        // button or subtitle.
        assertEquals(View.INVISIBLE, last.findViewById(R.id_2.primary_action_btn).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id_2.third_action_btn).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id_2.third_action_btn).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id_2.subtitle_tv).getVisibility());

        first.findViewById(R.id_2.primary_action_btn).performClick();
        Intent chat = next(screen);
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        assertEquals("604@s.whatsapp.net", chat.getStringExtra("jid"));
        assertEquals(0x14000000, chat.getFlags());
        // A long click copies the title, shows the phone_copied toast and returns true.
        assertTrue(first.findViewById(R.id_2.primary_action_btn).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+604", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.phone_copied), ShadowToast.getTextOfLatestToast());
        // The listener works without a view and copies the number it was built with.
        assertTrue(new CopyPhoneLongClickListener(screen, "+699").onLongClick(null));
        assertEquals("+699", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Dial: a contact opens its info screen, a bare number the dialer
        first.findViewById(R.id_2.secondary_action_btn).performClick();
        assertEquals("604@s.whatsapp.net", next(screen).getStringExtra("jid"));
        last.findViewById(R.id_2.secondary_action_btn).performClick();
        Intent dial = next(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+605", dial.getDataString());
        // checkActivities(true) makes starting an activity fail when nothing resolves the intent,
        // so the dial click now ends in the unsupported toast.
        shadowOf(app).checkActivities(true);
        last.findViewById(R.id_2.secondary_action_btn).performClick();
        assertEquals(app.getString(R.string.view_contact_unsupport), ShadowToast.getTextOfLatestToast());

        // An empty list hides the section and removes every row.
        new PhonesUpdateRunnable(task, new ArrayList<>()).run();
        assertEquals(View.GONE, screen.findViewById(R.id_2.other_phones_view).getVisibility());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void callButtonNeedsCallsOnTheDevice() {
        // Without a microphone, even a contact row gets no call button.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, false);
        com.zentelio.ContactInfo screen = open("606");
        new PhonesUpdateRunnable(new ContactInfoTask(screen), new ArrayList<>(List.of(phone("+607", "607", true)))).run();
        ViewGroup rows = screen.findViewById(R.id_2.other_phones_container);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id_2.third_action_btn).getVisibility());
    }

    @Test
    public void muteSwitchOpensTheMuteDialogOrUnmutes() {
        com.zentelio.ContactInfo screen = open("608");
        UserJid jid = screen.getContactJid();
        // Checking the switch adds the mute dialog, and executePendingTransactions commits it so
        // the fragment can be read.
        screen.muteSwitch.setChecked(true);
        screen.getFragmentManager().executePendingTransactions();
        MuteDialogFragment dialog = (MuteDialogFragment) screen.getFragmentManager().getFragments().get(0);
        assertEquals(jid.getRawString(), dialog.getArguments().getString("jid"));
        // Once marked muted by hand, unchecking the switch unmutes without a dialog.
        screen.muteManager.muted.add(jid);
        screen.muteSwitch.setChecked(false);
        assertFalse(screen.muteManager.muted.contains(jid));
    }
}
