/*
 * Tests the selection action mode that a chat screen opens for a message. Each test builds a
 * Conversation activity through Robolectric, starts a selection on a Protocol from message(), and
 * clicks menu items on the returned callback. Reply stores the message in
 * Conversation.pendingProtocols under its jid and opens a chat for the sender. It finishes the
 * current screen when that screen was opened for a jid and leaves it open when it was opened
 * without one. The last test checks which items the callback consumes, and that ending the mode
 * clears the selection and redraws the adapter.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;

import com.zentelio.Conversation;
import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The chat's selection action mode: reply, reply privately, the contact items, other items and its end. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSelectionTest {

    /**
     * Builds, creates, starts and resumes the activity. A null jid gives an intent with no "jid"
     * extra, which is the case of a screen opened outside any chat.
     */
    Conversation chat(String jid) {
        return Robolectric.buildActivity(Conversation.class, jid == null ? new Intent() : new Intent().putExtra("jid", jid)).setup().get();
    }

    Protocol message(String number) {
        return new Protocol(new JidHolder(JabberId.fromString(number + "@s.whatsapp.net"), false, "S1"), null, "hi");
    }

    @Test
    public void replyInAChatReopensItWithTheMessagePending() {
        Conversation conversation = chat("4701@s.whatsapp.net");
        Protocol message = message("4702");
        ConversationActionModeCallback callback = conversation.startSelection(message);
        assertTrue(callback.onActionItemClicked(conversation.actionMode, new RoboMenuItem(R.id.menuitem_reply)));
        // The pending message is keyed by its own jid, which is the jid the reopened chat is
        // started for.
        assertSame(message, Conversation.pendingProtocols.get(message.getJid()));
        Intent next = shadowOf(conversation).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), next.getComponent().getClassName());
        assertEquals("4702@s.whatsapp.net", next.getStringExtra("jid"));
        assertTrue(conversation.isFinishing());
        // The reply empties the selection but leaves it non-null; only ending the action mode, as
        // in the last test, sets it to null.
        assertEquals(0, conversation.selection.size());
    }

    @Test
    public void replyOutsideAChatOpensItInPlaceAndReplyPrivatelyReopens() {
        Conversation conversation = chat(null);
        ConversationActionModeCallback callback = conversation.startSelection(message("4711"));
        assertTrue(callback.onActionItemClicked(conversation.actionMode, new RoboMenuItem(R.id.menuitem_reply)));
        assertEquals("4711@s.whatsapp.net", shadowOf(conversation).getNextStartedActivity().getStringExtra("jid"));
        // Opened without a jid, the screen opens the sender's chat in place and stays open.
        assertFalse(conversation.isFinishing());
        // Nothing selected any more: the click is taken and nothing opens
        assertTrue(callback.onActionItemClicked(conversation.actionMode, new RoboMenuItem(R.id.menuitem_reply_privately)));
        assertNull(shadowOf(conversation).getNextStartedActivity());

        // A new selection is needed because the reply emptied the previous one.
        callback = conversation.startSelection(message("4712"));
        assertTrue(callback.onActionItemClicked(conversation.actionMode, new RoboMenuItem(R.id.menuitem_reply_privately)));
        // Reply privately finishes the screen even though it was opened without a jid.
        assertTrue(conversation.isFinishing());
    }

    @Test
    public void contactItemsGoToTheChatsHandlerAndOtherItemsKeepTheSelection() {
        Conversation conversation = chat("4721@s.whatsapp.net");
        ConversationActionModeCallback callback = conversation.startSelection(message("4722"));
        // R.id.title is not one of the callback's items, so the click is declined and the one
        // selected message stays selected.
        assertFalse(callback.onActionItemClicked(conversation.actionMode, new RoboMenuItem(R.id.title)));
        assertEquals(1, conversation.selection.size());
        // Add to contacts is also declined so the chat's own handler can take it, yet the
        // selection is emptied first.
        assertFalse(callback.onActionItemClicked(conversation.actionMode, new RoboMenuItem(R.id.menuitem_add_to_contacts)));
        assertEquals(0, conversation.selection.size());

        // A one-element array lets the anonymous observer write a flag the test can read
        // afterwards.
        boolean[] redrawn = {false};
        conversation.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        // Ending the mode sets both selection and actionMode to null and notifies the adapter's
        // observers, which sets the flag.
        conversation.actionMode.finish();
        assertNull(conversation.selection);
        assertNull(conversation.actionMode);
        assertTrue(redrawn[0]);
    }
}
