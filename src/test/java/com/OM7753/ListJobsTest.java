/*
 * Checks assorted list and settings hooks in GOLD: chat-row badges and mention marks, the
 * hidden-chats empty view, broadcast-to-groups mode, the contact picker's schedule mode, several
 * toasts and the storage cleaners. State is shared through static fields and flags (shp settings,
 * yo.r, GOLD.broadcastMode, GOLD.Activity, LockUtils.lockedJids), so each test sets what it needs
 * and puts back the flags it flips. Toasts can show a contact name only after contacts() registers
 * the Contacts provider defined here; before that they show the number.
 */
package com.OM7753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentelio.ContactPickerFragment;
import com.zentelio.Conversation;
import com.zentelio.R;
import com.zentelio.yo.shp;
import com.zentelio.yo.yo;
import com.zentelio.youbasha.ui.lockV2.LockUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.cache.CallParticipantBase;
import app.cache.ContactInfo;
import app.cache.ContactListItem;
import app.cache.ContactsManager;
import app.cache.JabberId;

/** Chat-list decorations, the broadcast-to-groups list, the contact picker modes, toasts, storage cleaners. */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {

    private static final String CONTACT = "4915112345@s.whatsapp.net";
    private static final String GROUP = "4915112345-1600000000@g.us";

    /** The phone's contacts, as the host's toasts look a name up: one contact, Ana, on CONTACT's number. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Every query gets a single display_name column, and a row is added only when the last
         * path segment is exactly 4915112345, so any other number gets an empty cursor.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name"});
            if (uri.getLastPathSegment().equals("4915112345")) cursor.addRow(new Object[]{"Ana"});
            return cursor;
        }
        /**
         * The write operations return null or 0 and change nothing.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void contacts() {
        ProviderInfo info = new ProviderInfo();
        // Registering under the contacts authority makes the app's contact lookups reach this
        // provider for the rest of the test.
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(Contacts.class).create(info);
    }

    private ContactInfo contact(String jid) {
        // Looks the address up in the ContactsManager singleton.
        return ContactsManager.getInstance().getContact(JabberId.fromString(jid));
    }

    @Test
    public void chatRowsShowLockBadgeAndMentionMarks() throws Exception {
        ImageView lock = new ImageView(RuntimeEnvironment.getApplication());
        shp.putBoolean("hide_jid", true);
        // With hide_jid on and CONTACT in the locked set, its row shows the lock; the group is not
        // locked, so the same view is hidden again.
        LockUtils.lockedJids.add(CONTACT);
        GOLD.setJID(contact(CONTACT), lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        GOLD.setJID(contact(GROUP), lock);
        assertEquals(View.GONE, lock.getVisibility());

        // The same ImageView serves as the badge: a non-empty list shows it and an empty one hides
        // it.
        GOLD.updateListBadge(new ArrayList<>(List.of("x")), lock, null);
        assertEquals(View.VISIBLE, lock.getVisibility());
        GOLD.updateListBadge(new ArrayList<>(), lock, null);
        assertEquals(View.GONE, lock.getVisibility());

        TextView indicator = new TextView(RuntimeEnvironment.getApplication());
        // yo.r is raised only around the call and put back straight after, because other code
        // reads it.
        yo.r = true;
        GOLD.HidInd(indicator);
        yo.r = false;
        assertEquals("Hidden chats", indicator.getText().toString());
        Conversation group = Robolectric.buildActivity(Conversation.class, new Intent().putExtra("jid", GROUP)).setup().get();
        // For a group conversation the profile-status button shows and the settings button hides.
        GOLD.gpedit(group);
        assertEquals(View.VISIBLE, group.profileStatusButton.getVisibility());
        assertEquals(View.GONE, group.settingsButton.getVisibility());

        // The own number is country code 49 plus 15100000, giving 4915100000, which the stored
        // group message mentions as @4915100000.
        RuntimeEnvironment.getApplication().getSharedPreferences("registration.RegisterPhone", 0).edit()
                .putString("com.zentelio.registration.RegisterPhone.input_country_code", "49")
                .putString("com.zentelio.registration.RegisterPhone.phone_number", "15100000").commit();
        ContentValues row = new ContentValues();
        row.put("key_remote_jid", GROUP);
        row.put("key_from_me", 0);
        row.put("key_id", "M1");
        row.put("data", "ask @4915100000 about it");
        yo.c.getWritableDatabase().insert("messages", null, row);
        ImageView mark = new ImageView(RuntimeEnvironment.getApplication());
        mark.setVisibility(View.GONE);
        GOLD.setMentionMark(null, contact(GROUP), mark);
        // The mark is set off the main thread, so this polls up to 200 times at 10 ms, about two
        // seconds, idling the main looper each time until the mark turns visible.
        for (int i = 0; i < 200 && mark.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, mark.getVisibility());
    }

    @Test
    public void hiddenChatsEmptyViewHidesTheInstructions() {
        LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
        int[] ids = {R.id.instruction_arrow, R.id.instruction_text, R.id.instruction_badge, R.id.prompt_text};
        for (int id : ids) {
            // The arrow is an ImageView and the rest are TextViews, so prompt_text can be read
            // back as text.
            View child = id == R.id.instruction_arrow ? new ImageView(empty.getContext()) : new TextView(empty.getContext());
            child.setId(id);
            empty.addView(child);
        }
        yo.r = true;
        GOLD.HideEN(empty);
        yo.r = false;
        assertEquals(View.GONE, empty.findViewById(R.id.instruction_arrow).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.instruction_badge).getVisibility());
        assertEquals("You don't have any Hidden Chats to show here",
                ((TextView) empty.findViewById(R.id.prompt_text)).getText().toString());
    }

    @Test
    public void broadcastListQueriesGroupsAndShowsItsTipUntilTapped() {
        GOLD.broadcastMode = true;
        // The broadcast jid depends on the mode: "2017@broadcast" while it is on, and "@broadcast"
        // once it is off, as checked at the end.
        assertEquals("2017@broadcast", GOLD.broadcastJid());
        // The returned condition limits rows to jids containing "@g.us".
        assertEquals(" != ? AND wa_contacts.jid like '%@g.us%'", GOLD.adjustBroadcastQuery("x = ?"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        GOLD.addBroadcastHeader(activity, list, true);
        assertEquals(1, list.getHeaderViewsCount());
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"g"}));
        // Clicking a list row, not the header, removes the tip header and records in m_g that the
        // tip was seen.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(0, list.getHeaderViewsCount());
        assertTrue(shp.getBoolean("m_g"));
        GOLD.broadcastMode = false;
        assertEquals("@broadcast", GOLD.broadcastJid());
    }

    @Test
    public void pickerInScheduleModeReturnsThePickedChats() {
        // The "sch" extra puts the picker in schedule mode, where picks come back as an activity
        // result.
        Activity host = Robolectric.buildActivity(Activity.class, new Intent().putExtra("sch", true)).setup().get();
        ContactPickerFragment picker = new ContactPickerFragment();
        host.getFragmentManager().beginTransaction().add(picker, "p").commitNow();
        // Replaces the list view with one whose single item yields CONTACT's ContactInfo.
        picker.listView = new ListView(host);
        // ContactListItem can be written as a lambda, so it has one abstract method, here
        // returning the contact.
        ContactListItem item = () -> contact(CONTACT);
        picker.listView.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, List.of(item)));
        Map<Object, Object> selected = new HashMap<>();
        GOLD.bindItemClickWithMode(picker, picker.listView, null, selected);
        picker.listView.performItemClick(null, 0, 0);
        // A single tap returns result 324 with the address under "a_b" and finishes the host.
        assertEquals(324, shadowOf(host).getResultCode());
        assertEquals(CONTACT, shadowOf(host).getResultIntent().getStringExtra("a_b"));
        assertTrue(host.isFinishing());

        // Keys are JabberId objects mapped to true, and the done button turns them into a list of
        // address strings.
        selected.put(JabberId.fromString(GROUP), true);
        ImageView done = new ImageView(host);
        GOLD.bindClickWithMode(picker, done, null, selected);
        done.performClick();
        // The done button returns 377 with the selected addresses under "a_c", replacing the
        // earlier result.
        assertEquals(377, shadowOf(host).getResultCode());
        assertEquals(List.of(GROUP), shadowOf(host).getResultIntent().getStringArrayListExtra("a_c"));
    }

    @Test
    public void onlineToastAndNotifyChoice() {
        GOLD.OnlineContactsDO("Ana is online");
        shadowOf(Looper.getMainLooper()).idle();
        // The text is toasted unchanged once the main looper runs.
        assertEquals("Ana is online", ShadowToast.getTextOfLatestToast());
        assertTrue(GOLD.shouldNotifyContact(contact(CONTACT)));
        // With auto_notify_key set to "2", one-to-one chats stop notifying while groups still do.
        shp.prefs.edit().putString("auto_notify_key", "2").commit();
        assertFalse(GOLD.shouldNotifyContact(contact(CONTACT)));
        assertTrue(GOLD.shouldNotifyContact(contact(GROUP)));
    }

    @Test
    public void statusViewedToastNamesTheViewer() {
        shp.putBoolean("statuses_toast", true);
        CallParticipantBase receipt = new CallParticipantBase();
        receipt.from = JabberId.fromString("status@broadcast");
        receipt.type = "read";
        // The ":2" after the number is dropped from the toast, which shows the bare number until
        // the provider is registered.
        receipt.participant = JabberId.fromString("4915112345:2@s.whatsapp.net");
        GOLD.showStatusViewedToast(receipt);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4915112345 viewed your status", ShadowToast.getTextOfLatestToast());
        // Once the provider is registered, the same receipt toasts the provider's display name
        // instead.
        contacts();
        GOLD.showStatusViewedToast(receipt);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana viewed your status", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilePhotoToastSkipsTheCurrentChat() {
        contacts();
        shp.putBoolean("profile_toast", true);
        // The current chat is the contact that changed, so this call shows no toast; with another
        // chat open exactly one toast appears.
        GOLD.showProtectedToast(CONTACT, CONTACT);
        GOLD.showProtectedToast(CONTACT, "4915100000@s.whatsapp.net");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Ana changed the profile photo", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates the folder with one file inside, runs the cleaner with a Preference made on
     * GOLD.Activity, then expects the folder gone, the title reset to "<title>: 0 Bytes" and a
     * "Done" toast.
     */
    private static void assertCleans(Consumer<Preference> cleaner, File folder, String title) throws Exception {
        folder.mkdirs();
        new File(folder, "a.tmp").createNewFile();
        Preference preference = new Preference(GOLD.Activity);
        cleaner.accept(preference);
        assertFalse(folder.exists());
        assertEquals(title + ": 0 Bytes", preference.getTitle().toString());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storageCleanersDeleteTheFolderAndZeroTheTitle() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // assertCleans builds its Preference on GOLD.Activity, so it is set first.
        GOLD.Activity = settings;
        // Three of the folders sit under one folder in external storage, while the logs folder is
        // under the app's files dir.
        File storage = new File(Environment.getExternalStorageDirectory(), "WhatsApp");
        assertCleans(GOLD::deleteCache, new File(storage, "cache"), "Cache");
        assertCleans(GOLD::deleteShared, new File(storage, ".Shared"), "Shared files");
        assertCleans(GOLD::deleteLogs, new File(settings.getFilesDir(), "Logs"), "Logs");
        assertCleans(GOLD::deletedb, new File(storage, "databases"), "Databases");
    }

    @Test
    public void cleanerLookupsAndProgressDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Resources are looked up by name: the layout by name alone, and the id by name and type.
        assertEquals(R.layout.row_files, GOLD.getlayout("row_files", activity));
        assertEquals(R.id.cb_select, GOLD.getID("cb_select", "id", activity));
        // With null, a new dialog is made and shown; passing the dismissed one gets back a dialog
        // that is showing again.
        ProgressDialog dialog = GOLD.showProgressDialog(null, activity);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertTrue(GOLD.showProgressDialog(dialog, activity).isShowing());
    }
}
