/*
 * Covers selecting a chat's messages in the media gallery and acting on the selection. It checks
 * the title count and the action mode, forwarding through the contact picker or through a returned
 * jid list, and the delete dialog. It also checks that the selection survives recreation and is
 * dropped on destroy. Before each test the gallery is opened for the shared chat id, and two
 * outgoing messages are stored in the messages table, with matching Protocol objects kept for
 * selecting. Results are checked by reading each chat's message texts straight from the database.
 */
package com.zentelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.zentelio.yo.yo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.cache.ContactInfo;
import app.cache.ContactListItem;
import app.cache.ContactsManager;
import app.cache.JabberId;
import app.cache.JidHolder;
import app.cache.MediaSelectionCallback;
import app.cache.Protocol;

/** Selecting a chat's messages in the gallery, and forwarding or deleting them. */
@RunWith(RobolectricTestRunner.class)
public class MediaGallerySelectionTest {
    static final String CHAT = MediaGalleryActivityTest.CHAT;
    /**
     * The controller is kept so tests can recreate or tear down the same activity.
     */
    ActivityController<MediaGalleryActivity> controller;
    MediaGalleryActivity activity;
    Protocol first;
    Protocol second;

    /**
     * Writes a from-me row for CHAT with the given key id, text and timestamp. It returns a
     * Protocol whose JidHolder carries the same chat, from-me flag and id as that row, and whose
     * timestamp matches it.
     */
    static Protocol stored(String id, String text, long timestamp) {
        ContentValues row = new ContentValues();
        row.put("key_remote_jid", CHAT);
        row.put("key_from_me", 1);
        row.put("key_id", id);
        row.put("data", text);
        row.put("timestamp", timestamp);
        yo.c.getWritableDatabase().insert("messages", null, row);
        Protocol protocol = new Protocol(new JidHolder(JabberId.fromString(CHAT), true, id), null, text);
        protocol.timestamp = timestamp;
        return protocol;
    }

    @Before
    public void open() {
        controller = MediaGalleryActivityTest.open(CHAT, false);
        activity = controller.get();
        // second is stored and, in the forward test, selected before first. The forwarded texts
        // still read first,second, the order of the timestamps 100 and 200.
        second = stored("B2", "second", 200);
        first = stored("A1", "first", 100);
    }

    @Test
    public void selectingTogglingAndEmptyingTheSelection() {
        // Toggling returns true when it adds a message to the selection and false when it removes
        // one. Before selectMessage has been called it returns false.
        assertFalse(activity.toggleSelection(first));
        // selectMessage opens the action mode, and the title then shows the count.
        activity.selectMessage(first);
        assertNotNull(activity.actionMode);
        assertEquals("1 selected", activity.getTitle().toString());
        assertTrue(activity.isSelected(first));
        assertTrue(activity.toggleSelection(second));
        assertEquals("2 selected", activity.getTitle().toString());
        assertFalse(activity.toggleSelection(second));
        assertEquals("1 selected", activity.getTitle().toString());
        // Removing the last message returns false.
        assertFalse(activity.toggleSelection(first));
        // the empty selection ends the selection mode
        assertNull(activity.actionMode);
        assertFalse(activity.isSelectionActive());
    }

    @Test
    public void forwardToOneChatOpensItAndToSeveralShowsTheChats() {
        // The selection holds second, then first.
        activity.selectMessage(second);
        activity.toggleSelection(first);
        // forward opens the picker, which answers with the chat of the app's user tapped in it
        ContactInfo contact = new ContactInfo();
        contact.jid = JabberId.fromString("15550002222@s.whatsapp.net");
        contact.isWhatsappUser = true;
        // The contact is inserted into the contacts database so the picker has a row for it.
        ContactsManager.getInstance().database.insertContact(contact);
        // Clicking the FORWARD item with a null action mode starts the picker for a result.
        activity.selectionCallback.onActionItemClicked(null, new RoboMenuItem(MediaSelectionCallback.FORWARD));
        ShadowActivity.IntentForResult forward = shadowOf(activity).getNextStartedActivityForResult();
        // The picker activity is built from the intent the gallery started, and its fragment is
        // found by the tag picker.
        ContactPickerFragment picker = (ContactPickerFragment) Robolectric.buildActivity(ContactPicker.class, forward.intent).setup().get()
                .getFragmentManager().findFragmentByTag("picker");
        // The contact's row is matched by identity among the adapter items. The list's header
        // count is added because ListView click positions include header rows.
        for (int row = 0; row < picker.adapter.contactItems.size(); row++) {
            if (((ContactListItem) picker.adapter.contactItems.get(row)).getContact() == contact) {
                picker.listView.performItemClick(null, row + picker.listView.getHeaderViewsCount(), 0);
            }
        }
        ShadowActivity answer = shadowOf(picker.getActivity());
        // The picker's result code and intent are handed back to the gallery as the answer to its
        // original request.
        shadowOf(activity).receiveResult(forward.intent, answer.getResultCode(), answer.getResultIntent());
        assertEquals("first,second", texts("15550002222@s.whatsapp.net"));
        // Forwarding to a single picked chat opens that conversation and ends the selection.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        assertEquals("15550002222@s.whatsapp.net", chat.getStringExtra("jid"));
        assertNull(activity.actionMode);

        activity.selectMessage(first);
        // Here the result, sent with request code 2 and RESULT_OK (-1), carries a jids list
        // holding one group id. The text is forwarded there, and HomeActivity starts instead of a
        // conversation.
        Intent picked = new Intent().putStringArrayListExtra("jids", new ArrayList<>(Arrays.asList("12345@g.us")));
        activity.onActivityResult(2, -1, picked);
        assertEquals("first", texts("12345@g.us"));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forwardWithoutSelectionFails() {
        // The same request with an empty intent and nothing selected shows a failure toast.
        activity.onActivityResult(2, -1, new Intent());
        assertEquals("Could not forward the message", ShadowToast.getTextOfLatestToast());
    }

    static String texts(String jid) {
        // group_concat joins the chat's texts with commas from a subquery ordered by _id. With no
        // rows, the single result column is null.
        try (Cursor cursor = yo.c.getReadableDatabase().rawQuery("SELECT group_concat(data) FROM (SELECT data FROM messages WHERE key_remote_jid=? ORDER BY _id)", new String[]{jid})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void deleteDialogDeletesTheSelectionAndEndsIt() {
        // Dialog id 13 builds nothing while no message is selected.
        assertNull(activity.onCreateDialog(13));
        activity.selectMessage(first);
        activity.toggleSelection(second);
        // With two messages selected, the same id builds a delete prompt that includes the count.
        activity.showDialog(13);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Delete 2 messages?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is idled before rows are counted, so any work queued by the click has
        // run.
        ShadowLooper.idleMainLooper();
        assertEquals(0, DatabaseUtils.queryNumEntries(yo.c.getReadableDatabase(), "messages", "key_remote_jid=?", new String[]{CHAT}));
        assertNull(activity.actionMode);
        assertFalse(activity.isSelectionActive());
        assertNotNull(activity.onCreateDialog(19));
    }

    @Test
    public void selectionIsKeptAcrossRecreation() {
        activity.selectMessage(first);
        // A message with no stored row is toggled in as well. After recreation only first comes
        // back, so that one is dropped.
        activity.toggleSelection(new Protocol(new JidHolder(JabberId.fromString(CHAT), false, "GONE"), null, "gone"));
        controller.recreate();
        MediaGalleryActivity restored = controller.get();
        assertEquals(1, restored.selectedMessages.size());
        assertTrue(restored.isSelected(first));
        // Restoring the selection also reopens the action mode.
        assertNotNull(restored.actionMode);
    }

    @Test
    public void upFinishesAndDestroyEndsTheSelection() {
        activity.selectMessage(first);
        // A reference to the selection map is kept so it can still be checked after destroy.
        app.cache.SelectionMap selection = activity.selectedMessages;
        controller.pause().stop().destroy();
        assertNull(activity.selectedMessages);
        // a disposed selection no longer follows deletions
        selection.put(second.key, second);
        yo.c.getWritableDatabase().delete("messages", null, null);
        app.cache.ObserverRegistry.INSTANCE.notifyMediaChanged(JabberId.fromString(CHAT));
        // The count of 2 covers first and second, which was put in after destroy, and both remain
        // after every message row is deleted and the chat is notified.
        assertEquals(2, selection.size());

        MediaGalleryActivity other = MediaGalleryActivityTest.open(CHAT, false).get();
        // The home menu item finishes the screen.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }
}
