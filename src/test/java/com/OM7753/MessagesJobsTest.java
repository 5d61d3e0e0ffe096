/*
 * Drives the revoke callback, the contact and group info screens, the message options dialog, the
 * jump into a conversation and the admin label, using rows written straight into the messages and
 * group_participants tables of the yo.c database. Each test seeds rows with insert, calls a GOLD
 * entry point, then checks the started intent, the screen that intent opens, a toast, the
 * clipboard or a label. The revoke tests share the handled list, which the callback fills, and
 * shownTexts reads what a built screen lists.
 */
package com.OM7753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.OM7753.Gold.RevokedMessagesActivity;
import com.OM7753.Gold.ViewMessages;
import com.zentelio.ContactInfo;
import com.zentelio.Conversation;
import com.zentelio.GroupChatInfo;
import com.zentelio.R;
import com.zentelio.TextEmojiLabel;
import com.zentelio.yo.shp;
import com.zentelio.yo.yo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.cache.ContactsManager;
import app.cache.JabberId;
import app.cache.JidHolder;
import app.cache.MessageRow;
import app.cache.Protocol;
import app.cache.ProtocolMessage;

/** Anti-revoke, the deleted-messages and member-messages screens, the message options, the admin label. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    private static final String CONTACT = "4915112345@s.whatsapp.net";
    private static final String MEMBER = "4915199999@s.whatsapp.net";
    private static final String GROUP = "4915112345-1600000000@g.us";

    /**
     * Returns the new row id, or -1 if the insert fails. key_from_me is 1 only for a group chat
     * with a null sender resource, so insert(GROUP, "G3", "my own", null) stores an own message,
     * while a contact chat with a null resource stores 0. Every row gets the same timestamp.
     */
    private long insert(String chat, String keyId, String text, String resource) {
        ContentValues row = new ContentValues();
        row.put("key_remote_jid", chat);
        row.put("key_from_me", resource == null && chat.endsWith("@g.us") ? 1 : 0);
        row.put("key_id", keyId);
        row.put("data", text);
        row.put("timestamp", 1700000000000L);
        row.put("remote_resource", resource);
        return yo.c.getWritableDatabase().insert("messages", null, row);
    }

    /**
     * The content frame's first child is either a ListView, from whose adapter each item's text
     * before its first newline is taken, or else is cast to a TextView and its whole text taken.
     * Any other view type throws ClassCastException. An item "deleted later\nmore" yields "deleted
     * later".
     */
    private List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        View content = activity.findViewById(android.R.id.content);
        View root = ((android.view.ViewGroup) content).getChildAt(0);
        if (root instanceof ListView) {
            ListView list = (ListView) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                texts.add(list.getAdapter().getItem(i).toString().split("\n")[0]);
            }
        } else {
            texts.add(((TextView) root).getText().toString());
        }
        return texts;
    }

    /**
     * Key ids the revoke callback forwards, in call order. JUnit makes a new instance per test, so
     * the list starts empty each time.
     */
    private List<String> handled = new ArrayList<>();

    /**
     * Sends handleRevokeCallback a revoke for keyId in the CONTACT chat. The lambda records the
     * key id of each message the callback hands on.
     */
    private void revoke(String keyId) {
        GOLD.handleRevokeCallback(null, (message, offline) -> handled.add(message.keyId),
                new ProtocolMessage(new JidHolder(JabberId.fromString(CONTACT), false, keyId), null, null), false);
    }

    @Test
    public void revokeMarksTheMessageRevokedAndShowsItOnTheContactsDeletedMessagesScreen() {
        insert(CONTACT, "K1", "kept", null);
        insert(CONTACT, "K2", "deleted later", null);
        revoke("K2");
        // Only K2 is handed on, and K1 stays untouched.
        assertEquals(List.of("K2"), handled);
        ContactInfo info = Robolectric.buildActivity(ContactInfo.class,
                new Intent().putExtra("jid", CONTACT)).setup().get();
        info.findViewById(R.id.ViewRevokedMessage).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(RevokedMessagesActivity.class.getName(), intent.getComponent().getClassName());
        // The revoked-messages screen lists only the revoked row, not K1.
        assertEquals(List.of("deleted later"),
                shownTexts(Robolectric.buildActivity(RevokedMessagesActivity.class, intent).setup().get()));
    }

    @Test
    public void antiRevokeOffLeavesTheMessageButStillHandsItOn() {
        insert(CONTACT, "K3", "text", null);
        // With anti-revoke off, the message is still handed on, but no row is marked revoked, so
        // the query finds none.
        shp.putBoolean("yoAntiRevoke", false);
        revoke("K3");
        assertEquals(List.of("K3"), handled);
        try (Cursor c = GOLD.QueryRevokedMessage(yo.c.getReadableDatabase(), CONTACT)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void groupMenuOpensTheMessagesAMemberSentOrTheOwnOnes() {
        insert(GROUP, "G1", "from member", MEMBER);
        insert(GROUP, "G2", "from other", CONTACT);
        insert(GROUP, "G3", "my own", null);
        // Country code 49 plus number 15100000 give the own jid that item 16 passes below.
        RuntimeEnvironment.getApplication().getSharedPreferences("registration.RegisterPhone", 0).edit()
                .putString("com.zentelio.registration.RegisterPhone.input_country_code", "49")
                .putString("com.zentelio.registration.RegisterPhone.phone_number", "15100000").commit();
        GroupChatInfo info = Robolectric.buildActivity(GroupChatInfo.class,
                new Intent().putExtra("jid", GROUP)).setup().get();
        // Item 9 with no chatContact set opens the whole group's messages, passing the group jid
        // in extra i.
        GOLD.ViewMessagesSent(info, new RoboMenuItem(9));
        assertEquals(GROUP, shadowOf(info).getNextStartedActivity().getStringExtra("i"));
        // Once chatContact is a member, the same item 9 opens that member's messages instead.
        info.chatContact = ContactsManager.getInstance().getContact(JabberId.fromString(MEMBER));
        GOLD.ViewMessagesSent(info, new RoboMenuItem(9));
        Intent member = shadowOf(info).getNextStartedActivity();
        assertEquals(MEMBER, member.getStringExtra("i"));
        // Only G1 shows, wrapped in curly quotes: G2 came from another sender and G3 is an own
        // message.
        assertEquals(List.of("“from member”"), shownTexts(Robolectric.buildActivity(ViewMessages.class, member).setup().get()));
        // Item 16 opens the own messages. Only G3, stored with key_from_me 1, shows.
        GOLD.ViewMessagesSent(info, new RoboMenuItem(16));
        Intent own = shadowOf(info).getNextStartedActivity();
        assertEquals("4915100000@s.whatsapp.net", own.getStringExtra("i"));
        assertEquals(List.of("“my own”"), shownTexts(Robolectric.buildActivity(ViewMessages.class, own).setup().get()));
    }

    @Test
    public void messageOptionsCopyAndOpenTheChatAtTheMessageUnlessTheChatIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Item 0 copies the text to the clipboard and toasts.
        GOLD.showMessageOptionsDialog(activity, "hello", CONTACT, 7, "K9", false);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message copied", ShadowToast.getTextOfLatestToast());
        // Item 1 opens Conversation at the message, carrying its key id and row id 7.
        GOLD.showMessageOptionsDialog(activity, "hello", CONTACT, 7, "K9", false);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), intent.getComponent().getClassName());
        assertEquals("K9", intent.getStringExtra("key_id"));
        assertEquals(7, intent.getLongExtra("row_id", 0));
        // Once preferences a hold 1 under a_ plus the chat jid, item 1 starts nothing.
        activity.getSharedPreferences("a", 0).edit().putInt("a_" + CONTACT, 1).commit();
        GOLD.showMessageOptionsDialog(activity, "hello", CONTACT, 7, "K9", false);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void conversationOpensAtTheFirstMessageOfTheCurrentChat() throws Exception {
        // first keeps F1's row id, which the jump must carry as row_id.
        long first = insert(GROUP, "F1", "first", MEMBER);
        insert(GROUP, "F2", "second", MEMBER);
        // GroupChatInfo for GROUP is built first, and the assertions expect the jump to target
        // GROUP.
        Robolectric.buildActivity(GroupChatInfo.class, new Intent().putExtra("jid", GROUP)).setup();
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        GOLD.loadLastMessage(conversation);
        Intent intent = null;
        // The intent arrives later, so the loop polls up to 200 times at 10 ms and idles the main
        // looper each round. If nothing comes within about two seconds, intent stays null and the
        // next assertion throws.
        for (int i = 0; i < 200 && intent == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(conversation).getNextStartedActivity();
        }
        assertEquals(GROUP, intent.getStringExtra("jid"));
        assertEquals("F1", intent.getStringExtra("key_id"));
        assertEquals(first, intent.getLongExtra("row_id", 0));
    }

    @Test
    public void adminLabelShowsForGroupAdminsOnly() {
        // MEMBER becomes an admin of GROUP, and CONTACT gets no participant row.
        ContentValues admin = new ContentValues();
        admin.put("gjid", GROUP);
        admin.put("jid", MEMBER);
        admin.put("admin", 1);
        yo.c.getWritableDatabase().insert("group_participants", null, admin);
        GOLD.setCurrentJid(ContactsManager.getInstance().getContact(JabberId.fromString(GROUP)));
        TextEmojiLabel label = new TextEmojiLabel(RuntimeEnvironment.getApplication());
        GOLD.showAdminLabel(new MessageRow(), label,
                new Protocol(new JidHolder(JabberId.fromString(GROUP), false, "A1"), JabberId.fromString(MEMBER), "hi"));
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("(admin)", label.getText().toString());
        // A sender with no admin row hides the label.
        GOLD.showAdminLabel(new MessageRow(), label,
                new Protocol(new JidHolder(JabberId.fromString(GROUP), false, "A2"), JabberId.fromString(CONTACT), "hi"));
        assertEquals(View.GONE, label.getVisibility());
        assertTrue(GOLD.isAdminOfGroup(new MessageRow(),
                ContactsManager.getInstance().getContact(JabberId.fromString(MEMBER)), GROUP));
    }
}
